// Stand-in for Kotlin metadata's string table (internal to kotlin-reflect, not served under this name).
package metadata;

import java.util.List;

public class NameStrings {
    public final List<Object> values;

    public NameStrings(List<Object> values) {
        this.values = values;
    }
}
