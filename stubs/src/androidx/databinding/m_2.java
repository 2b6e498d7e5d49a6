// Stand-in for the data binding library's observable reference under its obfuscated name: told the lifecycle owner.
package androidx.databinding;

import androidx.lifecycle.LifecycleOwner;

public interface m_2 {
    void e(LifecycleOwner owner);
}
