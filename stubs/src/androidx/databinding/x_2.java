// Stand-in for the data binding library's weak listener under its obfuscated name: a binding's field observed through a weak reference.
package androidx.databinding;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class x_2 extends WeakReference<w> {
    public final int localFieldId;
    public final Object observable;

    public x_2(w binding, int localFieldId, Object observable, ReferenceQueue<w> queue) {
        super(binding, queue);
        this.localFieldId = localFieldId;
        this.observable = observable;
    }
}
