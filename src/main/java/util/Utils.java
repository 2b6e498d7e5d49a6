package util;

import helpers.GeneralUtils;

/** Text helpers of the address rows. */
public final class Utils {
    private Utils() {
    }

    /** An address line on one line, as the cart shows addresses. */
    public static String formatLine(String line) {
        return GeneralUtils.formatAddress(line);
    }
}
