// Stand-in for a library's internal registry listener (obfuscated, not served under this name): hands on to its owner.
package listeners;

public class RegistryListener {
    public final Object owner;
    public final int kind;

    public RegistryListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
