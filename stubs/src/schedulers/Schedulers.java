// Adapter: RxJava's io scheduler and RxAndroid's main-thread scheduler under the names the decompiled cart update reads.
package schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;
import rx.Scheduler;

public final class Schedulers {
    public static final Scheduler io = Scheduler.io();
    public static final Scheduler main = new Scheduler(AndroidSchedulers.mainThread());

    private Schedulers() {
    }
}
