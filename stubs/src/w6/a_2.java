// Stand-in for the Crashlytics analytics event logger interface under its obfuscated name (Crashlytics is not served): h logs an event bundle.
package w6;

import android.os.Bundle;

public interface a_2 {
    void h(Bundle bundle);
}
