// Adapter: the obfuscated name of data binding's property listener, which holds its weak listener in a.
package androidx.databinding;

import java.lang.ref.ReferenceQueue;

public class v_2 {
    public final x_2 a;

    public v_2(ViewDataBinding binding, int localFieldId, ReferenceQueue<? super ViewDataBinding> queue) {
        a = new x_2(binding, localFieldId, this, queue);
    }
}
