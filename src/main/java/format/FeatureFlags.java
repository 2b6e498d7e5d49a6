package format;

/** Formats the hints of the sign-in form: translated hints come lower-cased and are shown in sentence case. */
public final class FeatureFlags {
    private FeatureFlags() {
    }

    public static String formatHint(String hint) {
        if (hint == null || hint.isEmpty()) {
            return hint;
        }
        return hint.substring(0, 1).toUpperCase() + hint.substring(1);
    }
}
