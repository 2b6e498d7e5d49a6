package dagger.hilt.android.internal.managers;

import androidx.fragment.app.Fragment;

/** Adapter: Hilt's FragmentComponentManager under its obfuscated name (a1 is generatedComponent). */
public final class g_2 extends FragmentComponentManager {
    public g_2(Fragment fragment) {
        super(fragment);
    }

    public Object a1() {
        return generatedComponent();
    }
}
