// Adapter: a direct executor under an obfuscated name: runs each task on the calling thread.
package S;

import java.util.concurrent.Executor;

public final class g_2 implements Executor {
    public final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
