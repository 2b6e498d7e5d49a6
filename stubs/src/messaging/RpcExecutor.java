// Stand-in for Firebase messaging's internal direct executor (obfuscated, not served under this name).
package messaging;

import java.util.concurrent.Executor;

public final class RpcExecutor implements Executor {
    public static final RpcExecutor INSTANCE = new RpcExecutor();

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
