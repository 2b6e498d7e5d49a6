package security;

public class RootChecker {
    public RootChecker(Object... args) {
    }

    public static <T> T isRooted(Object... args) {
        return null;
    }

}
