// Stand-in for the Tap payments SDK (company.tap.gosellapi), which is not served: one of its own screens, which the stand-in session never opens; its handlers close what they belong to.
package company.tap.gosellapi.internal.activities;

import android.app.Activity;
import android.content.DialogInterface;

import company.tap.gosellapi.internal.api.models.Charge;

public class GoSellPaymentActivity extends Activity {
    public static void m2(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /** A wallet task finished: the payment screen closes. */
    public static void E1(GoSellPaymentActivity activity, Object command, Object task) {
        activity.finish();
    }

    /** A charge is done: the payment screen closes. */
    public static void O0(GoSellPaymentActivity activity, Charge charge) {
        activity.finish();
    }
}
