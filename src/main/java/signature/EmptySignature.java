/*
 * Glide Key that adds no bytes to a disk cache key; it is offered as one shared INSTANCE and
 * compared by identity, since equals is not overridden.
 */
package signature;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class EmptySignature implements Key {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    public final String toString() {
        return "EmptySignature";
    }
}
