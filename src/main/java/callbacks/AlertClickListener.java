package callbacks;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The OK of a page that could not be shown: closes the alert and leaves the page.
 */
public final class AlertClickListener implements DialogInterface.OnClickListener {
    private final Activity activity;

    public AlertClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
