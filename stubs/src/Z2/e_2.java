// Stand-in for Firebase messaging's app metadata under its obfuscated name: the Play services version (c, 0 until found), the app's version name (b, filled by e()) and code (a()), and package look-ups (c(name)).
package Z2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

public final class e_2 {
    public final Context context;
    public int c;
    public String b;
    private String versionCode;

    public e_2(Context context) {
        this.context = context;
    }

    public PackageInfo c(String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("FirebaseMessaging", "Failed to find package " + e);
            return null;
        }
    }

    public synchronized String a() {
        if (versionCode == null) {
            e();
        }
        return versionCode;
    }

    public synchronized void e() {
        PackageInfo info = c(context.getPackageName());
        if (info != null) {
            versionCode = Integer.toString(info.versionCode);
            b = info.versionName;
        }
    }
}
