// Stand-in for Firebase messaging's older delivery path under its obfuscated name (kind 23): once the request to Play services fails, tells why.
package Z8;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class f_2 implements Continuation<Object, Task<Object>> {
    public final int kind;
    public final Object rpc;
    public final boolean flag;
    public final Object data;

    public f_2(int kind, Object rpc, boolean flag, Object data) {
        this.kind = kind;
        this.rpc = rpc;
        this.flag = flag;
        this.data = data;
    }

    @Override
    public Task<Object> then(Task<Object> task) {
        if (task.isSuccessful()) {
            return task;
        }
        Exception e = task.getException();
        return Tasks.forException(e != null ? e : new java.io.IOException("SERVICE_NOT_AVAILABLE"));
    }
}
