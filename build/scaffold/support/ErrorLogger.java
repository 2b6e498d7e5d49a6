package support;

public class ErrorLogger {
    public ErrorLogger(Object... args) {
    }

    public static <T> T log(Object... args) {
        return null;
    }

}
