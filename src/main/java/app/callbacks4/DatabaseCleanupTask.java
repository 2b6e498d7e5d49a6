package app.callbacks4;

/**
 * The splash's start-of-launch cleanup, run off the main thread. It does nothing: nothing tells what
 * it cleans (see the README); the launch state that the splash resets lives in preferences
 * (StartupLoader.openNextScreen).
 */
public final class DatabaseCleanupTask implements Runnable {
    @Override
    public void run() {
    }
}
