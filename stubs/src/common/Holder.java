// Stand-in for a library's internal mutable pair (obfuscated, not served under this name).
package common;

public class Holder {
    public final int kind;
    public Object first;
    public Object second;

    public Holder(int kind, boolean unused) {
        this.kind = kind;
    }
}
