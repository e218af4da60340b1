// Stand-in for gms Tasks' Task, as a finished task: its result, or the exception it failed with.
package tasks;

public final class TaskResult {
    private final Object result;
    private final Exception exception;

    public TaskResult(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    /** A task succeeded when it did not fail. */
    public boolean isSuccessful() {
        return exception == null;
    }

    public Object getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }
}
