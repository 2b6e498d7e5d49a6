/*
 * Glide Key built from any non-null object: equality and hash follow the object's own equals and
 * hashCode, while the disk cache key uses its toString text.
 */
package signature;

import androidx.compose.foundation.lazy.layout.i_2;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

import logging.Logger2;

public final class ObjectKey implements Key {
    public final Object value;

    public ObjectKey(Object obj) {
        Logger2.checkNotNull(obj, "Argument must not be null");
        this.value = obj;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Two keys whose objects print the same text add the same bytes to the digest, even if
        // equals says the objects differ.
        messageDigest.update(this.value.toString().getBytes(Key.CHARSET));
    }

    public final boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            return this.value.equals(((ObjectKey) obj).value);
        }
        return false;
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return i_2.v(new StringBuilder("ObjectKey{object="), this.value, '}');
    }
}
