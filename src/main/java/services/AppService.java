package services;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The one background thread on which an AppPrefs runs its saves, in the order they are asked for. */
public final class AppService implements java.util.concurrent.Executor {
    private final ExecutorService thread = Executors.newSingleThreadExecutor();

    @Override
    public void execute(Runnable command) {
        thread.execute(command);
    }
}
