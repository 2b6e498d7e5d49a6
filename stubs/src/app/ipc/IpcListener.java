// Stand-in for the dynamic-module loader's version policy (Google Play services, not served here).
package app.ipc;

import android.content.Context;

public interface IpcListener {
    PackageResult checkPackage(Context context, String packageName, PackageChecker packageChecker);
}
