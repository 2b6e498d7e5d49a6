// Adapter: the obfuscated name of AndroidX's ViewDataBinding that the code's weak-listener factories take.
package androidx.databinding;

import android.view.View;

public abstract class w extends ViewDataBinding {
    protected w(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
