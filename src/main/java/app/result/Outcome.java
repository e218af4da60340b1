package app.result;

/**
 * The one value of a call that completed with nothing to return.
 */
public final class Outcome {
    public static final Outcome INSTANCE = new Outcome();

    private Outcome() {
    }

    @Override
    public String toString() {
        return "Outcome";
    }
}
