package items;

/**
 * The payload of an ActionTask of kind 3; it carries no settings of its own.
 */
public class AdsSource extends AdsItem {
    public AdsSource() {
        super(0);
    }
}
