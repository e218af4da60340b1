package app.ads2;

import java.util.Date;

/**
 * The clock that dates are read from.
 */
public final class DateHelper {
    public static DateHelper instance;

    public Date now() {
        return new Date();
    }
}
