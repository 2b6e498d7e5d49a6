package tasks;

public class CartStorageRunnable implements Runnable {
    public void run() {
    }

    public CartStorageRunnable(Object... args) {
    }

}
