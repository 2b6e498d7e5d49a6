// Stand-in for the SMS retriever service's status callback binder (Google Play services, not on this device):
// a status sent back completes the latch.
package stub;

import android.os.Binder;
import android.os.Parcel;

public final class SmsCallbackStub extends Binder {
    public final int kind;
    public final Object latch;

    public SmsCallbackStub(int kind, Object latch) {
        this.kind = kind;
        this.latch = latch;
        attachInterface(null, "com.google.android.gms.common.api.internal.IStatusCallback");
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }
}
