package firebase;

public class FirebaseOptions {
    public FirebaseOptions(Object... args) {
    }

}
