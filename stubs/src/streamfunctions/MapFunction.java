// Adapter: RxJava's Function under the name and plain Object form the code implements.
package streamfunctions;

public interface MapFunction extends io.reactivex.rxjava3.functions.Function<Object, Object> {
    @Override
    @androidx.annotation.Nullable Object apply(@androidx.annotation.Nullable Object value);
}
