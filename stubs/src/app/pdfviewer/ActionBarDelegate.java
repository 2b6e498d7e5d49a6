// Stand-in for the PDF viewer library's step after a download (internal): kind 1 lets the screen's action bar show its actions again.
package app.pdfviewer;

import android.app.Activity;

public final class ActionBarDelegate implements Runnable {
    public final Activity activity;
    public final int kind;

    public ActionBarDelegate(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            activity.invalidateOptionsMenu();
        }
    }
}
