package launcher;

public class JobLauncher {
    public JobLauncher(Object... args) {
    }

    public static <T> T launch(Object... args) {
        return null;
    }

}
