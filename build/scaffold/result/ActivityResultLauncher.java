package result;

public class ActivityResultLauncher {
    public ActivityResultLauncher(Object... args) {
    }

}
