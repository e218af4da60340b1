package datetime;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.ads2.DateHelper;

/**
 * Today as yyyyMMdd, the form in which launch dates are stored and compared.
 */
public final class DateProvider {
    public final DateHelper dateHelper;

    public DateProvider(DateHelper dateHelper) {
        this.dateHelper = dateHelper;
    }

    public String currentDate() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(dateHelper.now());
    }
}
