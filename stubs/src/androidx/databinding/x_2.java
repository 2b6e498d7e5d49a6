// Adapter: the obfuscated name of data binding's weak listener: a weak reference to a binding, with the
// field it watches and the object it listens to.
package androidx.databinding;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class x_2 extends WeakReference<ViewDataBinding> {
    public final int localFieldId;
    public final Object observable;

    public x_2(ViewDataBinding binding, int localFieldId, Object observable, ReferenceQueue<? super ViewDataBinding> queue) {
        super(binding, queue);
        this.localFieldId = localFieldId;
        this.observable = observable;
    }
}
