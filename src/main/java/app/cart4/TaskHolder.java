package app.cart4;

/**
 * A presenter's state in three slots: primary holds the screen it works for, secondary and tertiary
 * what its calls load (e.g. the latest order and its rating topics), read back by its callbacks.
 */
public class TaskHolder {
    public Object primary;
    public Object secondary;
    public Object tertiary;

    public TaskHolder() {
    }

    public TaskHolder(Object primary) {
        this.primary = primary;
    }
}
