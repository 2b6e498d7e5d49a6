package functions;

import android.util.Pair;

import io.reactivex.functions.BiFunction;

/**
 * Joins the results of two zipped loads into one pair (first, second).
 */
public final class CombineFunction implements BiFunction<Object, Object, Object> {
    public final int mode;

    public CombineFunction(int mode) {
        this.mode = mode;
    }

    @Override
    public Object apply(Object first, Object second) {
        return new Pair<>(first, second);
    }
}
