// Stand-in for Kotlin metadata's name resolver (internal to kotlin-reflect, not served under this name).
package resolver;

public interface NameResolver {
    String getString(int index);

    String getQualifiedClassName(int index);

    boolean isLocalClassName(int index);
}
