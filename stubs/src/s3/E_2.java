// Stand-in for the Facebook SDK's app events logger holder (not served here).
package s3;

public final class E_2 {
    public static final E_2 d = new E_2();

    private E_2() {
    }
}
