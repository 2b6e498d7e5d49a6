package A3;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The button of a screen's closing message: it dismisses the message, then (kind 6, once the
 * feedback is sent) closes the screen.
 */
public final class l_2 implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int kind;

    public l_2(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (kind == 6) {
            activity.finish();
        }
    }
}
