package app.dispatch2;

public class DispatchRunnable implements Runnable {
    public DispatchRunnable(Object... args) {
    }

    @Override
    public void run() {
    }
}
