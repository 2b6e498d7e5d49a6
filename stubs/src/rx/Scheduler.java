// Adapter: an RxJava scheduler (io.reactivex.Scheduler) under the name the decompiled cart update uses.
package rx;

import io.reactivex.disposables.Disposable;

public final class Scheduler {
    public final io.reactivex.Scheduler scheduler;

    public Scheduler(io.reactivex.Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    /** RxJava's io scheduler. */
    public static Scheduler io() {
        return new Scheduler(io.reactivex.schedulers.Schedulers.io());
    }

    public Disposable scheduleDirect(Runnable run) {
        return scheduler.scheduleDirect(run);
    }
}
