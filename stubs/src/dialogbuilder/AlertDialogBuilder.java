// Adapter: builds an AlertDialog2 from its AlertParams, as androidx.appcompat's AlertDialog.Builder does.
package dialogbuilder;

import android.content.Context;

import dialog.AlertDialog2;
import dialog.AlertParams;

public class AlertDialogBuilder {
    public final Context context;
    public final Object params = new AlertParams();

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    public AlertDialog2 create() {
        AlertParams p = (AlertParams) params;
        AlertDialog2 dialog = new AlertDialog2(context);
        if (p.title != null) {
            dialog.setTitle(p.title);
        }
        if (p.message != null) {
            dialog.setMessage(p.message);
        }
        if (p.view != null) {
            dialog.setView(p.view);
        }
        // Unlike AppCompat's builder, no setCanceledOnTouchOutside(true) follows for a cancelable
        // dialog.
        dialog.setCancelable(p.cancelable);
        return dialog;
    }
}
