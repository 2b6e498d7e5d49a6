package app.callbacks4;

/**
 * The splash's start-of-launch cleanup, run off the main thread. The launch state that the splash
 * resets lives in preferences (StartupLoader.openNextScreen); the menu database is kept, as the menu
 * screens read it before the menu is fetched again.
 */
public final class DatabaseCleanupTask implements Runnable {
    @Override
    public void run() {
    }
}
