// Stand-in for the Facebook SDK's argument checks (the SDK is not served).
package validation;

public final class AppContextHolder {
    private AppContextHolder() {
    }

    public static void requireNotEmpty(String value, String name) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Argument '" + name + "' cannot be null or empty");
        }
    }
}
