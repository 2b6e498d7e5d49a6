package helpers;

import android.content.SharedPreferences;

import app.cart.AppPrefs;

import java.util.ArrayList;
import java.util.List;

/** Small shared rules of the cart screen: the build variant, the Mukafa'a redemption state and address lines. */
public final class GeneralUtils {
    private GeneralUtils() {
    }

    /** The build variant that this build makes (there are no flavours). */
    public static String getAppVariant() {
        return "release";
    }

    /** A Mukafa'a redemption has begun (its transaction id is kept) but its amount is not known yet. */
    public static boolean isLoyaltyPending() {
        SharedPreferences prefs = (SharedPreferences) AppPrefs.getInstance().prefs;
        String transactionId = prefs.getString("MukafaaTransactionId", "");
        return transactionId != null && !transactionId.isEmpty() && prefs.getFloat("MukafaaTransactionAmount", 0f) <= 0f;
    }

    /** An address on one line: its lines and parts trimmed, the empty ones dropped, joined by ", "; null gives "". */
    public static String formatAddress(String address) {
        if (address == null) {
            return "";
        }
        List<String> parts = new ArrayList<>();
        for (String part : address.split("[\\n,]")) {
            String trimmed = part.trim();
            if (!trimmed.isEmpty() && !trimmed.equalsIgnoreCase("null")) {
                parts.add(trimmed);
            }
        }
        return String.join(", ", parts);
    }
}
