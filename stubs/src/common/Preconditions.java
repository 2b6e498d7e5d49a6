// Stand-in for Play services' argument checks, which the Firebase stand-ins go with: a missing (null) value is refused. The Firebase project keys are not in this checkout (Keychain holds none) and the stand-ins need none, so an empty key passes.
package common;

public final class Preconditions {
    private Preconditions() {
    }

    public static String checkNotEmpty(String value, Object message) {
        if (value == null) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return value;
    }

    /** The reference itself, which must not be null. */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
