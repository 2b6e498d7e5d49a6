// Adapter: Glide's future of a submitted load (FutureTarget) under the name the notification service uses.
package loading;

import com.bumptech.glide.request.FutureTarget;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class LoadFuture<T> implements Future<T> {
    private final FutureTarget<T> target;

    public LoadFuture(FutureTarget<T> target) {
        this.target = target;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return target.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return target.isCancelled();
    }

    @Override
    public boolean isDone() {
        return target.isDone();
    }

    @Override
    public T get() throws ExecutionException, InterruptedException {
        return target.get();
    }

    @Override
    public T get(long timeout, TimeUnit unit) throws ExecutionException, InterruptedException, TimeoutException {
        return target.get(timeout, unit);
    }
}
