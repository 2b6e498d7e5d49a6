// Stand-in for Play services' binder proxy base (obfuscated): the remote binder and its interface descriptor.
package binder

import android.os.IBinder

open class BaseBinderProxy(@JvmField val remote: IBinder, @JvmField val descriptor: String)
