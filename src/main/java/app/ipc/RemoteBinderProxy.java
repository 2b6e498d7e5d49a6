/*
 * Client-side binder calls that each send a callback interface plus arguments and receive a remote
 * object back. Every method follows the same sequence: get a data parcel from the base proxy,
 * write the arguments in a fixed order, transact with a method code, read a strong binder from the
 * reply, wrap it with asInterface, and recycle the reply.
 */
package app.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteBinderProxy extends ipcbase.BaseProxy {

    public final wrapping.RemoteObject requestInterface(wrapping.RemoteObjectStub callback, String packageName, int userId) throws RemoteException {
        final Parcel data = obtainData();
        // The write order of callback, string and int must match what the remote side reads for
        // code 2, and reordering corrupts the call.
        parcels.ParcelWriter.writeInterface(data, callback);
        data.writeString(packageName);
        data.writeInt(userId);
        final Parcel result = transact(2, data);
        // The binder is read before recycle, since a recycled reply parcel can no longer be read.
        final wrapping.RemoteObject binder = wrapping.RemoteObjectStub.asInterface(result.readStrongBinder());
        result.recycle();
        return binder;
    }

    public final wrapping.RemoteObject requestInterfaceWithPeer(wrapping.RemoteObjectStub callback, String packageName, int userId, wrapping.RemoteObjectStub peerCallback) throws RemoteException {
        final Parcel data = obtainData();
        parcels.ParcelWriter.writeInterface(data, callback);
        data.writeString(packageName);
        data.writeInt(userId);
        // The peer callback goes last, after the user id, for code 8.
        parcels.ParcelWriter.writeInterface(data, peerCallback);
        final Parcel result = transact(8, data);
        final wrapping.RemoteObject binder = wrapping.RemoteObjectStub.asInterface(result.readStrongBinder());
        result.recycle();
        return binder;
    }

    public final wrapping.RemoteObject requestDevice(wrapping.RemoteObjectStub callback, String id, int flags) throws RemoteException {
        final Parcel data = obtainData();
        parcels.ParcelWriter.writeInterface(data, callback);
        data.writeString(id);
        data.writeInt(flags);
        final Parcel result = transact(4, data);
        final wrapping.RemoteObject binder = wrapping.RemoteObjectStub.asInterface(result.readStrongBinder());
        result.recycle();
        return binder;
    }

    public final wrapping.RemoteObject requestChannel(wrapping.RemoteObjectStub callback, String id, boolean useHttp, long offset) throws RemoteException {
        final Parcel data = obtainData();
        parcels.ParcelWriter.writeInterface(data, callback);
        data.writeString(id);
        // The boolean travels as an int, 1 for true and 0 for false, and is followed by the offset
        // as a long.
        data.writeInt(useHttp ? 1 : 0);
        data.writeLong(offset);
        final Parcel result = transact(7, data);
        final wrapping.RemoteObject binder = wrapping.RemoteObjectStub.asInterface(result.readStrongBinder());
        result.recycle();
        return binder;
    }

    public RemoteBinderProxy(IBinder remote, String interface_name, int version_code) {
        super(remote, interface_name, version_code);
    }
}
