// Stand-in for Firebase components' optional provider (obfuscated Firebase internals): the pending consumer (a)
// and the provider once it is set (b; d while none is).
package t6;

public class n_2 {
    public static final Object d = new Object();
    public Consumer a;
    public Object b = d;

    /** Gets the provider when it comes. */
    public interface Consumer {
        void g(Object provider);
    }
}
