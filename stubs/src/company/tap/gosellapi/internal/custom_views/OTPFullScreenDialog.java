// Stand-in for the Tap payments SDK (company.tap.gosellapi), which is not served: one of its own screens, which the stand-in session never opens; its handlers close what they belong to.
package company.tap.gosellapi.internal.custom_views;

import android.content.DialogInterface;

public class OTPFullScreenDialog {
    public static void t2(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
