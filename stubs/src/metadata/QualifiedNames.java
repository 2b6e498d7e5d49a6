// Stand-in for Kotlin metadata's qualified name table (internal to kotlin-reflect, not served under this name).
package metadata;

import java.util.List;

public class QualifiedNames {
    public final List<Object> entries;

    public QualifiedNames(List<Object> entries) {
        this.entries = entries;
    }
}
