/*
 * Reads the brand colour from AppPrefs and adds a leading "#" only when it lacks one, e.g.
 * "FF0000" becomes "#FF0000".
 */
package theme;

import android.content.Context;

import app.cart.AppPrefs;

/** The brand's main colour as "#RRGGBB". */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    public static String getPrimaryColorHex(Context context) {
        String color = AppPrefs.getInstance().getColorMain();
        return color.startsWith("#") ? color : "#" + color;
    }
}
