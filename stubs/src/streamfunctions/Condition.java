// Adapter: RxJava's Predicate under the name and plain Object form the code implements.
package streamfunctions;

public interface Condition extends io.reactivex.rxjava3.functions.Predicate<Object> {
    @Override
    boolean test(@androidx.annotation.Nullable Object value);
}
