package markers;

public class MarkerAnimationCallback {
    public MarkerAnimationCallback(Object... args) {
    }

}
