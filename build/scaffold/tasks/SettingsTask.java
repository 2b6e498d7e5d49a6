package tasks;

public class SettingsTask {
    public SettingsTask(Object... args) {
    }

}
