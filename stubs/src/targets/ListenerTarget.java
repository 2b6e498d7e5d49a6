// Stand-in for a library's internal listener target (obfuscated, not served under this name).
package targets;

public interface ListenerTarget {
}
