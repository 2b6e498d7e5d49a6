package app.base;

public class DateFormatter {
    public DateFormatter(Object... args) {
    }

}
