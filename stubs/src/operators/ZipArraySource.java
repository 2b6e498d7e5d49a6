// Adapter: RxJava's Single.zipArray under this package's name.
package operators;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.functions.Function;
import io.reactivex.SingleSource;

public final class ZipArraySource extends Single<Object> {
    private final SingleSource[] sources;
    private final Function<Object[], Object> zipper;

    /**
     * count is ignored; zipArray zips every element of sources.
     */
    public ZipArraySource(int count, SingleSource[] sources, Function<Object[], Object> zipper) {
        this.sources = sources;
        this.zipper = zipper;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Single.zipArray(zipper, sources).subscribe(observer);
    }
}
