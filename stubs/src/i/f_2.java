// Adapter: the settings of an AppCompat alert dialog under construction (AlertController.AlertParams) under its obfuscated name: d title, f message, i cancelable, o custom view.
package i;

import android.view.View;

public final class f_2 {
    public CharSequence d;
    public CharSequence f;
    public boolean i = true;
    public View o;
}
