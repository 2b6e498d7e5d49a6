package androidx.fragment.app;

public class Z_2 {
    public Z_2(Object... args) {
    }

}
