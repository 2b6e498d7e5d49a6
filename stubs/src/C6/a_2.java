// Adapter: two classes under one obfuscated name: the AppCompat alert dialog builder (c its settings, h() creates the dialog) and the Crashlytics settings response (code, body).
package C6;

import android.content.Context;

import i.f_2;
import i.j;

public final class a_2 {
    public final Context context;
    public final Object c;
    public final int code;
    public final String body;

    public a_2(Context context) {
        this.context = context;
        this.c = new f_2();
        this.code = 0;
        this.body = null;
    }

    public a_2(int code, String body, int kind) {
        this.context = null;
        this.c = null;
        this.code = code;
        this.body = body;
    }

    public j h() {
        f_2 p = (f_2) c;
        j dialog = new j(context);
        if (p.d != null) {
            dialog.setTitle(p.d);
        }
        if (p.f != null) {
            dialog.setMessage(p.f);
        }
        if (p.o != null) {
            dialog.setView(p.o);
        }
        dialog.setCancelable(p.i);
        return dialog;
    }
}
