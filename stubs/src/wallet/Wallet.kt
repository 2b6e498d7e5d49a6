// Stand-ins for the Google Pay client's internals (obfuscated, not served under these names).
package wallet

import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import binder.BaseBinderProxy
import com.google.android.gms.common.api.Status

class WalletServiceProxy(remote: IBinder) : BaseBinderProxy(remote, "com.google.android.gms.wallet.internal.IOwService")

interface WalletClient {
    fun getRequestExtras(): Bundle
    fun getService(): Any
}

/** Takes the payment data request's reply and completes the task with it. */
class PaymentResultCallback(@JvmField val kind: Int, @JvmField val completion: Any?) : Binder() {
    @JvmField var status: Status? = null
    @JvmField var data: Bundle? = null

    fun deliver(status: Status, data: Bundle?) {
        this.status = status
        this.data = data
    }
}

object ParcelHelper {
    @JvmStatic
    fun writeParcelable(parcel: Parcel, value: Parcelable?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 0)
        }
    }
}
