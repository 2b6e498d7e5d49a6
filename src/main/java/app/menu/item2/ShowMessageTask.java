/*
 * Hides the combo screen's loading indicator, then shows the message: with which 0 as an alert
 * dialog with an empty title, with any other value as a toast.
 */
package app.menu.item2;

import android.widget.Toast;

import com.ixravel.combo.ComboMealActivity;

public final class ShowMessageTask
implements Runnable {
    public final int which;
    public final ComboMealActivity activity;
    public final String message;

    public ShowMessageTask(ComboMealActivity comboMealActivity, String string, int which) {
        this.which = which;
        this.activity = comboMealActivity;
        this.message = string;
    }

    @Override
    public final void run() {
        int which = this.which;
        String string = this.message;
        ComboMealActivity comboMealActivity = this.activity;
        switch (which) {
            default: {
                int none = ComboMealActivity.NONE;
                comboMealActivity.hideLoading();
                // The duration 0 is Toast.LENGTH_SHORT; the application context is used rather
                // than the activity.
                Toast.makeText(comboMealActivity.getApplicationContext(), string, 0).show();
                break;
            }
            case 0: {
                int none = ComboMealActivity.NONE;
                comboMealActivity.hideLoading();
                comboMealActivity.showAlertDialog("", string);
            }
        }
    }
}
