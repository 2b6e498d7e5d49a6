// Stand-ins for Play services' remote call and listener notifier (obfuscated).
package remote

import locationrequests.LocationResultListener

interface RemoteInvoker {
    fun accept(client: Any?, completion: Any?)
}

interface ListenerNotifier {
    fun write(listener: LocationResultListener)
}
