/*
 * Handles button clicks on dialogs hosted by a BaseActivity, with the constructor's mode choosing
 * the action. Mode 0 dismisses the dialog, resets the "ClearedFromBackground" preference, and then
 * acts on whichever activity is current. A NavigationActivity gets a back press, a MainActivity
 * gets refreshAfterOrder, and any other activity is replaced by a fresh MainActivity. Every other
 * mode closes the activity's dialogs and then this one.
 */
package app.base;

import app.utils.ViewUtils;
import app.cart.AppPrefs;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import com.ixravel.base.BaseActivity;
import com.ixravel.main.MainActivity;
import com.ixravel.main.NavigationActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;

    public final BaseActivity activity;

    public DialogClickListener(BaseActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch(this.mode)
        {
            case 0:
                dialogInterface.dismiss();
                // The flag is reset before any navigation, so it is already false when the next
                // screen starts.
                ViewUtils.putBoolean((SharedPreferences) AppPrefs.getInstance().prefs, "ClearedFromBackground", false);
                // The static current activity decides the branch, and it can differ from the
                // activity that created this listener.
                BaseActivity baseActivity = BaseActivity.currentActivity;
                if (baseActivity instanceof NavigationActivity) {
                    ((NavigationActivity) baseActivity).getOnBackPressedDispatcher().onBackPressed();
                } else if (baseActivity instanceof MainActivity) {
                    ((MainActivity) baseActivity).refreshAfterOrder();
                } else {
                    // The home and menu extras are both true. The intent is built on the stored
                    // activity, then started from the current one right after that one is told to
                    // finish.
                    Intent intent = new Intent(this.activity, MainActivity.class);
                    intent.putExtra("home", true);
                    intent.putExtra("menu", true);
                    intent.setFlags(32768);
                    BaseActivity.currentActivity.finish();
                    BaseActivity.currentActivity.startActivity(intent);
                    // The zero transition resources suppress the switch animation. This is applied
                    // to the stored activity, not to the current one.
                    this.activity.overridePendingTransition(0, 0);
                }
                break;
            default:
                // The activity's own dialogs are dismissed first, then the dialog that was
                // clicked.
                activity.dismissDialogs();
                dialogInterface.dismiss();
                break;
        }
    }
}
