// Stand-in for a Firebase event with its payload (obfuscated Firebase internals).
package n7;

public class b_2 {
    public final Object a;
    public final Object b;

    public b_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
