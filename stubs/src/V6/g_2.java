// Stand-in for Firebase installations under its obfuscated name (installations is not served): an installation id made once per process and no auth token.
package V6;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class g_2 implements f_2 {
    private final String id = UUID.randomUUID().toString();

    @Override
    public Task<Object> c() {
        return Tasks.forResult(id);
    }

    @Override
    public Task<Object> d() {
        return Tasks.forResult(new a_2(""));
    }
}
