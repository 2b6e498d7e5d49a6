// Adapter: the obfuscated name of the fragment animation controller's holder (its container, a), from the fragment library.
package androidx.fragment.app;

import android.view.ViewGroup;

public final class l_2 {
    public final ViewGroup a;

    public l_2(ViewGroup container) {
        this.a = container;
    }
}
