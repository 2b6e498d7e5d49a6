// Adapter: RxJava's Predicate under this package's name.
package functions;

public interface Predicate extends io.reactivex.functions.Predicate<Object> {
    @Override
    boolean test(Object value);
}
