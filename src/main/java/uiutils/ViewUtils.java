package uiutils;

import android.view.View;
import android.widget.TextView;

import app.cart.AppPrefs;
import app.cart.LocaleManager;

/** Puts the chosen language's text on a view, laid out right to left unless the language is English. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void reverseViewWithLang(TextView view, String key) {
        view.setText(AppPrefs.getInstance().translate(key));
        view.setLayoutDirection(LocaleManager.getInstance().isEnglish() ? View.LAYOUT_DIRECTION_LTR : View.LAYOUT_DIRECTION_RTL);
    }
}
