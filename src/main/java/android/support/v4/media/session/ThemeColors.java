package android.support.v4.media.session;

import android.content.Context;
import android.graphics.Color;

import app.cart.AppPrefs;

/** The brand's main colour, as the order status screen tints its done steps. */
public final class ThemeColors {
    private ThemeColors() {
    }

    public static int getThemeColor(Context context) {
        String color = AppPrefs.getInstance().getColorMain();
        return Color.parseColor(color.startsWith("#") ? color : "#" + color);
    }
}
