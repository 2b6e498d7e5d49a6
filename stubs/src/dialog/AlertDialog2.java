// Adapter: the AppCompat alert dialog (androidx.appcompat.app.AlertDialog) under the name the code uses.
package dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class AlertDialog2 extends AlertDialog {
    public AlertDialog2(Context context) {
        super(context);
    }
}
