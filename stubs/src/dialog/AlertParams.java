// Adapter: the settings of an AppCompat alert dialog under construction, which AlertDialogBuilder hands on to androidx.appcompat.
package dialog;

import android.view.View;

public final class AlertParams {
    public CharSequence title;
    public CharSequence message;
    public boolean cancelable = true;
    public View view;
}
