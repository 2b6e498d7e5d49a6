// Stand-in for the Maps SDK's RuntimeRemoteException (final there): a remote call's failure as an unchecked exception.
package errors;

import android.os.RemoteException;

public class MapRuntimeException extends RuntimeException {
    public MapRuntimeException(RemoteException cause) {
        super(cause);
    }
}
