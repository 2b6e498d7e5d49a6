package app.menu.actions;

public class DatabaseTask implements Runnable {
    public void run() {
    }

    public DatabaseTask(Object... args) {
    }

}
