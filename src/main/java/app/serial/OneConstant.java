/*
 * Supplies ONE, a shared IntConstant holding the value 1.
 */
package app.serial;

public final class OneConstant extends IntConstant {
    public static final OneConstant ONE = new OneConstant(1);

    public OneConstant(int value) {
        super(value);
    }
}
