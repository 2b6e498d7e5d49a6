// Stand-in for the root detection library, which is not served: looks for the su binary and the superuser apps in their usual places.
package security;

import android.content.Context;

import java.io.File;

public final class RootChecker {
    static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
            "/data/local/xbin/su", "/data/local/bin/su", "/data/local/su", "/su/bin/su", "/system/app/Superuser.apk"};

    private RootChecker() {
    }

    public static boolean isRooted(Context context) {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
