// Adapter: Glide's direct executor (Executors.directExecutor) under this package's name.
package executors;

import java.util.concurrent.Executor;

public final class DefaultExecutor {
    public static final Executor instance = com.bumptech.glide.util.Executors.directExecutor();

    private DefaultExecutor() {
    }
}
