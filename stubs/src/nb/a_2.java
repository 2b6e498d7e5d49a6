// Adapter: Hilt's FragmentGetContextFix entry point under its obfuscated name (the app binds no flag to it: an empty set)
package nb;

import java.util.Collections;
import java.util.Set;

import dagger.hilt.android.flags.FragmentGetContextFix;

public interface a_2 extends FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    @Override
    default Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }
}
