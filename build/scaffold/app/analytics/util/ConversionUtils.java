package app.analytics.util;

public class ConversionUtils {
    public ConversionUtils(Object... args) {
    }

}
