package util;

public class Logger2 {
    public Logger2(Object... args) {
    }

    public static <T> T currentTheme(Object... args) {
        return null;
    }

}
