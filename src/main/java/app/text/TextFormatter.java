package app.text;

import flags.FeatureFlags;

/**
 * Text shaping for short labels (the menu header's delivery address).
 */
public final class TextFormatter {
    private TextFormatter() {
    }

    /** An address as one line (see {@link FeatureFlags#formatAddress}). */
    public static String formatAddress(String address) {
        return FeatureFlags.formatAddress(address);
    }
}
