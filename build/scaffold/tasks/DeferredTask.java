package tasks;

public class DeferredTask implements Runnable {
    public void run() {
    }

    public DeferredTask(Object... args) {
    }

}
