// Stand-in for the Firebase installations interface under its obfuscated name (installations is not served): c() the installation id, d() its auth token (a V6.a_2).
package V6;

import com.google.android.gms.tasks.Task;

public interface f_2 {
    Task<Object> c();

    Task<Object> d();
}
