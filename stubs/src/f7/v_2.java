// Stand-in for Firebase performance's preferences holder (obfuscated Firebase internals).
package f7;

import android.content.SharedPreferences;

public class v_2 {
    public SharedPreferences a;
}
