// Stand-in for a Play services handle (obfuscated internal): a remote object and its kind, told when its request is cancelled.
package handles

import com.google.android.gms.tasks.OnTokenCanceledListener

class RemoteHandle(@JvmField val remote: Any?, @JvmField val kind: Int) : OnTokenCanceledListener {
    @JvmField
    var canceled = false

    override fun onCanceled() {
        canceled = true
    }
}
