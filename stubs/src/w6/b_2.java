// Stand-in for the Crashlytics analytics event receiver interface under its obfuscated name (Crashlytics is not served): g is told of each analytics event by name.
package w6;

import android.os.Bundle;

public interface b_2 {
    void g(Bundle bundle, String name);
}
