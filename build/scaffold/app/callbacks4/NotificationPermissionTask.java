package app.callbacks4;

public class NotificationPermissionTask {
    public NotificationPermissionTask(Object... args) {
    }

}
