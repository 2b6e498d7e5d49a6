// Stand-in for the Maps SDK's runtime wrapper of a remote failure.
package remote

import android.os.RemoteException

class RemoteFailureException(cause: RemoteException) : RuntimeException(cause)
