// Adapter: applies a mapping function of either RxJava version, of Kotlin, or of the app's reactive helpers.
package streams;

public final class Functions {
    private Functions() {
    }

    @SuppressWarnings("unchecked")
    public static Object apply(Object function, Object value) throws Throwable {
        if (function instanceof io.reactivex.functions.Function) {
            return ((io.reactivex.functions.Function<Object, Object>) function).apply(value);
        }
        if (function instanceof io.reactivex.rxjava3.functions.Function) {
            return ((io.reactivex.rxjava3.functions.Function<Object, Object>) function).apply(value);
        }
        if (function instanceof app.reactive.ValueMapper) {
            return ((app.reactive.ValueMapper) function).apply(value);
        }
        return ((kotlin.jvm.functions.Function1<Object, Object>) function).invoke(value);
    }
}
