// Stand-in for Play services' binder proxy base (obfuscated internal): calls on a remote interface by transaction code.
package binders

import android.os.IBinder
import android.os.IInterface
import android.os.Parcel

open class BinderProxy(@JvmField val remote: IBinder, @JvmField val descriptor: String) : IInterface {
    override fun asBinder(): IBinder = remote

    /** A parcel that starts with the interface's token. */
    fun obtainData(): Parcel {
        val data = Parcel.obtain()
        data.writeInterfaceToken(descriptor)
        return data
    }

    /** Sends the call without waiting for a reply. */
    fun transactOneway(code: Int, data: Parcel) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY)
        } finally {
            data.recycle()
        }
    }

    /** Sends the call and returns its reply (the caller recycles it). */
    fun transactAndRead(code: Int, data: Parcel): Parcel {
        val reply = Parcel.obtain()
        try {
            remote.transact(code, data, reply, 0)
            reply.readException()
        } catch (e: RuntimeException) {
            reply.recycle()
            throw e
        } finally {
            data.recycle()
        }
        return reply
    }
}
