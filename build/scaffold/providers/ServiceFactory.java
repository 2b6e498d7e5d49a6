package providers;

public class ServiceFactory implements kotlin.jvm.functions.Function0<Object> {
    public Object invoke() {
        return null;
    }

    public ServiceFactory(Object... args) {
    }

}
