package common;

public class Preconditions {
    public Preconditions(Object... args) {
    }

    public static <T> T checkNotEmpty(Object... args) {
        return null;
    }

}
