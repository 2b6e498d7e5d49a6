// Stand-in for the Firebase app under its obfuscated name (the app is not set up with Firebase here): its context (a), name (b) and options (c, whose b is the application id).
package l6;

import android.content.Context;

public final class e_2 {
    public final Context a;
    public final String b;
    public final Options c;

    public e_2(Context context, String name, String applicationId) {
        this.a = context;
        this.b = name;
        this.c = new Options(applicationId);
    }

    /** Checks that the app is still in use; this one is never deleted. */
    public void a() {
    }

    /** The key that the app's stored state is kept under. */
    public String d() {
        return b + "+" + c.b;
    }

    public static final class Options {
        public final String b;

        public Options(String applicationId) {
            this.b = applicationId;
        }
    }
}
