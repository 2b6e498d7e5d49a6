package lazy;

public class LazyValueFactory implements kotlin.jvm.functions.Function0<Object> {
    public Object invoke() {
        return null;
    }

    public LazyValueFactory(Object... args) {
    }

}
