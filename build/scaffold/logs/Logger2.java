package logs;

public class Logger2 {
    public Logger2(Object... args) {
    }

    public static <T> T log(Object... args) {
        return null;
    }

}
