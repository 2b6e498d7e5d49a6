// Stand-in for the Tap payments SDK (company.tap.gosellapi), which is not served: one of its own screens, which the stand-in session never opens; its handlers close what they belong to.
package company.tap.gosellapi.internal.activities;

import android.app.Activity;
import android.view.View;

public class AsynchronousPaymentActivity extends Activity {
    /** The close button. */
    public static void x0(AsynchronousPaymentActivity activity, View view) {
        activity.finish();
    }
}
