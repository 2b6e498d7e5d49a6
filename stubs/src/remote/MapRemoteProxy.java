// Stand-in for Play services' binder proxy (internal): writes a call's parcel and sends it to the remote service.
package remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class MapRemoteProxy {
    public final IBinder binder;
    public final String descriptor;

    public MapRemoteProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    /** code: the transaction code that the subclass's calls use. */
    public MapRemoteProxy(IBinder binder, String descriptor, int code) {
        this(binder, descriptor);
        this.code = code;
    }

    public int code;

    public Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    public Parcel createParcel() {
        return obtainParcel();
    }

    /** Sends the call one way and recycles its parcel; a dead remote is reported as a runtime failure. */
    public void transact(int code, Parcel parcel) {
        try {
            binder.transact(code, parcel, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        } finally {
            parcel.recycle();
        }
    }

    /** Sends the call, reads the reply's exception, and recycles both parcels. */
    public void transactAndRecycle(int code, Parcel parcel) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, parcel, reply, 0);
            reply.readException();
        } finally {
            parcel.recycle();
            reply.recycle();
        }
    }
}
