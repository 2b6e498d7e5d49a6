/*
 * Second binder client with the same call sequence as its sibling: write a callback, a string, an
 * int and a second callback, transact, then unwrap the returned binder and recycle the reply. Its
 * two methods send identical layouts and differ only in transaction code, 2 or 3.
 */
package app.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteBinderProxyAlt extends ipcbase.BaseProxy {

    public final wrapping.RemoteObject requestInterface(wrapping.RemoteObjectStub callback, String packageName, int flags, wrapping.RemoteObjectStub userCallback) throws RemoteException {
        final Parcel data = obtainData();
        parcels.ParcelWriter.writeInterface(data, callback);
        data.writeString(packageName);
        data.writeInt(flags);
        parcels.ParcelWriter.writeInterface(data, userCallback);
        final Parcel result = transact(2, data);
        final wrapping.RemoteObject binder = wrapping.RemoteObjectStub.asInterface(result.readStrongBinder());
        result.recycle();
        return binder;
    }

    public final wrapping.RemoteObject requestInterfaceWithPeer(wrapping.RemoteObjectStub callback, String packageName, int flags, wrapping.RemoteObjectStub userCallback) throws RemoteException {
        final Parcel data = obtainData();
        parcels.ParcelWriter.writeInterface(data, callback);
        data.writeString(packageName);
        data.writeInt(flags);
        parcels.ParcelWriter.writeInterface(data, userCallback);
        // Only the code distinguishes this call from requestInterface, since the argument layout
        // is the same.
        final Parcel result = transact(3, data);
        final wrapping.RemoteObject binder = wrapping.RemoteObjectStub.asInterface(result.readStrongBinder());
        result.recycle();
        return binder;
    }

    public RemoteBinderProxyAlt(IBinder remote, String interface_name, int version_code) {
        super(remote, interface_name, version_code);
    }
}
