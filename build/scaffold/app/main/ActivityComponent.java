package app.main;

public class ActivityComponent {
    public ActivityComponent(Object... args) {
    }

}
