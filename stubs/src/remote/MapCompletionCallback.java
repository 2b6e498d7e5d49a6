// Stand-in for Play services' status callback binder (internal): the remote service's answer completes the task.
package remote;

import android.os.Binder;
import android.os.Parcel;

import tasks.CompletionLatch;

public final class MapCompletionCallback extends Binder {
    public final int kind;
    public final CompletionLatch latch;

    public MapCompletionCallback(int kind, CompletionLatch latch) {
        this.kind = kind;
        this.latch = latch;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        latch.trySetResult(null);
        return true;
    }
}
