package text;

import helpers.GeneralUtils;

/** Address lines on one line, as the payment screen shows them. */
public final class TextUtil {
    private TextUtil() {
    }

    public static String sanitizeLine(String line) {
        return GeneralUtils.formatAddress(line);
    }
}
