// Stand-in for the dynamic-module loader's version lookup (Google Play services, not served here): the installed and latest versions of a module.
package app.ipc;

import android.content.Context;

public interface PackageChecker {
    int getInstalledVersion(Context context, String packageName);

    int getLatestVersion(Context context, String packageName, boolean local);
}
