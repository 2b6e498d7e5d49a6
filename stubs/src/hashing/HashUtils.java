// Adapter: Glide's hash helpers (com.bumptech.glide.util.Util) under this package's name.
package hashing;

import com.bumptech.glide.util.Util;

public final class HashUtils {
    private HashUtils() {
    }

    /** The hash of an int and an object together. */
    public static int hashCode(int value, Object object) {
        return Util.hashCode(object, Util.hashCode(value));
    }
}
