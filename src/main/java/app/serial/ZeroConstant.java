/*
 * Supplies ZERO, a shared IntConstant holding the value 0.
 */
package app.serial;

public final class ZeroConstant extends IntConstant {
    public static final ZeroConstant ZERO = new ZeroConstant(0);

    public ZeroConstant(int value) {
        super(value);
    }
}
