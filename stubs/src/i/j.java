// Adapter: the AppCompat alert dialog (androidx.appcompat.app.AlertDialog) under its obfuscated name: f sets a button, d gets one.
package i;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

public class j extends dialog.AlertDialog2 {
    public j(Context context) {
        super(context);
    }

    public void f(int whichButton, CharSequence text, DialogInterface.OnClickListener listener) {
        setButton(whichButton, text, listener);
    }

    public Button d(int whichButton) {
        return getButton(whichButton);
    }
}
