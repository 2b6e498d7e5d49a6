// Stand-in for Play services' object wrapper (obfuscated internal): an object passed to a remote call as a binder.
package wrapping

import android.os.Binder

class WrappedObject(@JvmField val value: Any?) : Binder()
