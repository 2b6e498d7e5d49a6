// Stand-in for a serialization library's integer constant (a renamed internal): the value it stands for.
package app.serial;

public class IntConstant {
    public final int value;

    public IntConstant(int value) {
        this.value = value;
    }
}
