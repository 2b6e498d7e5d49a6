// Adapter: RxJava's Function under this package's name.
package functions;

public interface Mapper extends io.reactivex.rxjava3.functions.Function<Object, Object> {
    @Override
    Object apply(Object value);
}
