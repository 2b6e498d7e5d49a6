package utils;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import app.cart.AppPrefs;
import app.cart.UserSession;

/**
 * The screens' view helpers: the chosen language's texts by key (with a default where one is
 * given), showing and hiding, inflating, dialog windows, and the signed-in customer's token and
 * the concept's dialling code.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    private static String text(String key, String defaultText) {
        return defaultText == null ? AppPrefs.getInstance().translate(key) : AppPrefs.getInstance().translateOrDefault(key, defaultText);
    }

    public static void setTranslatedText(TextView view, String key) {
        view.setText(text(key, null));
    }

    public static void setTranslatedText(String key, String defaultText, TextView view) {
        view.setText(text(key, defaultText));
    }

    public static void setTranslation(TextView view, String key) {
        view.setText(text(key, null));
    }

    public static void setTranslatedTextOrDefault(String key, String defaultText, TextView view) {
        view.setText(text(key, defaultText));
    }

    public static void applyTextStyle(String key, String defaultText, TextView view) {
        view.setText(text(key, defaultText));
    }

    public static void applyButtonStyle(String key, String defaultText, TextView button) {
        button.setText(text(key, defaultText));
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static boolean isVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }

    public static Window setDialogLayout(Dialog dialog, int width, int height) {
        Window window = dialog.getWindow();
        window.setLayout(width, height);
        return window;
    }

    public static Window addDialogWindowFlags(Dialog dialog, int flags) {
        Window window = dialog.getWindow();
        window.addFlags(flags);
        return window;
    }

    /** The signed-in customer's token, which the ordering API's calls carry. */
    public static String getToken() {
        return UserSession.getInstance().getToken();
    }

    /** The dialling code of the chosen concept's country. */
    public static String getDialCode() {
        return AppPrefs.getInstance().getConcept().getDialingCode();
    }
}
