/*
 * Forwards each call unchanged to a same-named or renamed method of helpers.ViewUtils and returns
 * its result, with no logic of its own.
 */
package views;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

/** View helpers under the name that part of the code uses; the work is helpers.ViewUtils'. */
public final class ViewUtils {
    /**
     * The private constructor blocks instances, since every member is static.
     */
    private ViewUtils() {
    }

    public static void setTranslatedText(String key, String defaultValue, TextView view) {
        helpers.ViewUtils.setTranslatedText(key, defaultValue, view);
    }

    public static void setTranslatedButtonText(String key, String defaultValue, TextView button) {
        helpers.ViewUtils.setTranslatedButtonText(key, defaultValue, button);
    }

    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return helpers.ViewUtils.inflate(parent, layout, root, attachToRoot);
    }

    /**
     * sizeWindow maps to getDialogWindow, and addWindowFlags below maps to
     * getDialogWindowWithFlags, so trace behaviour under those names.
     */
    public static Window sizeWindow(Dialog dialog, int width, int height) {
        return helpers.ViewUtils.getDialogWindow(dialog, width, height);
    }

    public static Window addWindowFlags(Dialog dialog, int flags) {
        return helpers.ViewUtils.getDialogWindowWithFlags(dialog, flags);
    }
}
