package firebase;

public class FirebaseApp {
    public FirebaseApp(Object... args) {
    }

    public <T> T checkNotDeleted(Object... args) {
        return null;
    }

    public <T> T get(Object... args) {
        return null;
    }

    public static <T> T initializeApp(Object... args) {
        return null;
    }

}
