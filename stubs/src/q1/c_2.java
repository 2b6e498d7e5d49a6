// Stand-in for Crashlytics' analytics event logger under its obfuscated name (Crashlytics is not served): h logs the app exception event "_ae" with its bundle.
package q1;

import android.os.Bundle;
import android.util.Log;

public final class c_2 implements w6.a_2 {
    @Override
    public void h(Bundle bundle) {
        Log.d("FirebaseCrashlytics", "Logging event _ae to Firebase Analytics with params " + bundle);
    }
}
