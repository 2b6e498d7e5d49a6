// Adapter: RxJava's Predicate under this package's name.
package functions;

public interface Matcher extends io.reactivex.rxjava3.functions.Predicate<Object> {
    @Override
    boolean test(Object value);
}
