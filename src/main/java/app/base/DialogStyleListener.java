/*
 * Styles the activity's alert dialog once it is shown. The shared typeface goes on the title, the
 * message and the positive button. The positive button is also forced to all caps and coloured
 * according to the app's main colour. Both mode branches apply exactly the same styling.
 */
package app.base;

import app.cart.AppPrefs;
import app.cart4.FontHolder;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import com.ixravel.R;

import com.ixravel.base.BaseActivity;

public final class DialogStyleListener implements DialogInterface.OnShowListener {
    public final int mode;

    public final BaseActivity activity;

    public DialogStyleListener(BaseActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch(this.mode)
        {
            case 0:
                // The typeface is read from the FontHolder singleton each time a dialog is shown,
                // so a later change to it affects dialogs opened afterwards.
                Typeface typeface = FontHolder.instance.value;
                //styling dialog title
                TextView textView = (TextView)
                        BaseActivity.getAlertDialog(activity).findViewById(android.R.id.title);
                // The title and message views are null-checked because a dialog without a title or
                // message may not have those views.
                if (textView != null) {
                    textView.setTypeface(typeface);
                }
                //styling dialog message
                TextView alertTextView = (TextView)
                        BaseActivity.getAlertDialog(activity).findViewById(android.R.id.message);
                if (alertTextView != null) {
                    alertTextView.setTypeface(typeface);
                }
                //styling positive button
                BaseActivity.getAlertDialog(activity).getButton(DialogInterface.BUTTON_POSITIVE)
                        .setAllCaps(true);
                // The positive button is not null-checked, so the alert dialog must have a
                // positive button before it is shown.
                BaseActivity.getAlertDialog(activity).getButton(DialogInterface.BUTTON_POSITIVE).setTypeface(typeface);
                // The comparison ignores case, so "#ffffff" also counts as white and selects the
                // fixed resource colour. Any other main colour takes the value from
                // a_2.n(activity).
                if (!AppPrefs.getInstance().getColorMain().equalsIgnoreCase("#FFFFFF")) {
                    BaseActivity.getAlertDialog(activity).getButton(DialogInterface.BUTTON_POSITIVE)
                            .setTextColor(android.support.v4.media.session.a_2.n(activity));
                } else {
                    BaseActivity.getAlertDialog(activity).getButton(DialogInterface.BUTTON_POSITIVE)
                            .setTextColor(ContextCompat.getColor(activity, R.color.dialog_button_on_white));
                }
                break;
            default:
                // The default branch repeats case 0 step for step. Any change to the styling has
                // to be made in both branches.
                Typeface typeface2 = FontHolder.instance.value;
                //styling dialog title
                TextView textView2 = (TextView)
                        BaseActivity.getAlertDialog(activity).findViewById(android.R.id.title);
                if (textView2 != null) {
                    textView2.setTypeface(typeface2);
                }
                //styling dialog message
                TextView alertTextView2 = (TextView)
                        BaseActivity.getAlertDialog(activity).findViewById(android.R.id.message);
                if (alertTextView2 != null) {
                    alertTextView2.setTypeface(typeface2);
                }
                //styling positive button
                BaseActivity.getAlertDialog(activity).getButton(DialogInterface.BUTTON_POSITIVE)
                        .setAllCaps(true);
                BaseActivity.getAlertDialog(activity).getButton(DialogInterface.BUTTON_POSITIVE).setTypeface(typeface2);
                // Same white test as in case 0: white uses dialog_button_on_white, and everything
                // else uses the a_2.n colour.
                if (!AppPrefs.getInstance().getColorMain().equalsIgnoreCase("#FFFFFF")) {
                    BaseActivity.getAlertDialog(activity).getButton(DialogInterface.BUTTON_POSITIVE)
                            .setTextColor(android.support.v4.media.session.a_2.n(activity));
                } else {
                    BaseActivity.getAlertDialog(activity).getButton(DialogInterface.BUTTON_POSITIVE)
                            .setTextColor(ContextCompat.getColor(activity, R.color.dialog_button_on_white));
                }
                break;
         }
    }
}
