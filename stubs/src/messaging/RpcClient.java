// Stand-in for Firebase messaging's internal RPC client (obfuscated, not served under this name): Play services is not here, so each send fails.
package messaging;

import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class RpcClient {
    public Task<Bundle> send(Bundle data) {
        return Tasks.forException(new IOException("MISSING_INSTANCEID_SERVICE"));
    }
}
