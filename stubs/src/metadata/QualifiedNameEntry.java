// Stand-in for Kotlin metadata's qualified name entry (internal to kotlin-reflect, not served under this name).
package metadata;

public class QualifiedNameEntry {
    public final int parentIndex;
    public final int shortNameIndex;
    public final NameKind kind;

    public QualifiedNameEntry(int parentIndex, int shortNameIndex, NameKind kind) {
        this.parentIndex = parentIndex;
        this.shortNameIndex = shortNameIndex;
        this.kind = kind;
    }
}
