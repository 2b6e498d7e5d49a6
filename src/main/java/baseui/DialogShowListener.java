package baseui;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import app.cart4.FontHolder;

/**
 * Styles an alert dialog when it shows: its buttons take the app's main colour and regular font.
 * The dialog is the one among the arguments (or the one shown).
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final Object[] args;

    public DialogShowListener(Object... args) {
        this.args = args;
    }

    @Override
    public void onShow(DialogInterface shown) {
        AlertDialog dialog = shown instanceof AlertDialog ? (AlertDialog) shown : null;
        for (Object arg : args) {
            if (arg instanceof AlertDialog) {
                dialog = (AlertDialog) arg;
            }
        }
        if (dialog == null) {
            return;
        }
        // The main colour that AppPrefs keeps under "ColorMain" in its "Cache" file.
        String colorMain = dialog.getContext().getSharedPreferences("Cache", 0).getString("ColorMain", "#000000");
        for (int which : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            Button button = dialog.getButton(which);
            if (button == null) {
                continue;
            }
            button.setAllCaps(true);
            if (FontHolder.fonts.regular instanceof Typeface) {
                button.setTypeface(FontHolder.fonts.regular);
            }
            if (colorMain != null && colorMain.length() == 7 && !colorMain.equalsIgnoreCase("#FFFFFF")) {
                button.setTextColor(Color.parseColor(colorMain));
            }
        }
    }
}
