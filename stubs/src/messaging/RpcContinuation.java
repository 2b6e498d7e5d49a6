// Stand-in for Firebase messaging's internal RPC continuation (obfuscated, not served under this name): passes the task on.
package messaging;

import android.os.Bundle;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class RpcContinuation implements Continuation<Bundle, Task<Bundle>> {
    public static final RpcContinuation INSTANCE = new RpcContinuation();

    @Override
    public Task<Bundle> then(Task<Bundle> task) {
        return task;
    }
}
