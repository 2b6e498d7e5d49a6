// Stand-in for the REST client's future callback (renamed internal): the future that a call's reply completes.
package futures

import http.CallFuture

class FutureCompletionCallback(@JvmField val future: CallFuture<*>, @JvmField val kind: Int)
