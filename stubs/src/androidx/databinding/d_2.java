// Adapter: the obfuscated name of data binding's factory of weak listeners.
package androidx.databinding;

import java.lang.ref.ReferenceQueue;

public interface d_2 {
    x_2 k(ViewDataBinding binding, int localFieldId, ReferenceQueue queue);
}
