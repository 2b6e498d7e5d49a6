// Stand-in for Firebase components' lazy set of providers (obfuscated Firebase internals): providers queue in a
// until the set is read, then their values go straight into b.
package t6;

import java.util.LinkedHashSet;
import java.util.Set;

public class m_2 {
    public final Set<Object> a = new LinkedHashSet<>();
    public Set<Object> b;
}
