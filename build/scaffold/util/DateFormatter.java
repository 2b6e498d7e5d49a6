package util;

public class DateFormatter {
    public DateFormatter(Object... args) {
    }

}
