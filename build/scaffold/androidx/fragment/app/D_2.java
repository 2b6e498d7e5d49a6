package androidx.fragment.app;

public class D_2 {
    public D_2(Object... args) {
    }

}
