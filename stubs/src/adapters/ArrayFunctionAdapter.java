// Adapter: RxJava's two-argument zipper applied to the zipped array (its Functions.toFunction).
package adapters;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

public final class ArrayFunctionAdapter implements Function<Object[], Object> {
    private final BiFunction<Object, Object, Object> combiner;

    public ArrayFunctionAdapter(BiFunction<Object, Object, Object> combiner) {
        this.combiner = combiner;
    }

    @Override
    public Object apply(Object[] values) throws Exception {
        if (values.length != 2) {
            throw new IllegalArgumentException("Array of size 2 expected but got " + values.length);
        }
        return combiner.apply(values[0], values[1]);
    }
}
