// Stand-in for Kotlin metadata's qualified name kinds (internal to kotlin-reflect, not served under this name).
package metadata;

public enum NameKind {
    CLASS, PACKAGE, LOCAL
}
