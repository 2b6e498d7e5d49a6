// Adapter: Tink's monitoring annotations under their obfuscated name: the names and values that a primitive set is tagged with.
package g6;

import java.util.Collections;
import java.util.Map;

public final class a_2 {
    public final Map<String, String> entries;

    public a_2(Map<String, String> entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }
}
