/*
 * Glide Key that combines an inner Key with an int version, so the same inner key with a different
 * version yields a different cache key and compares unequal.
 */
package signature;

import com.bumptech.glide.load.Key;

import hashing.HashUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class VersionedSignature implements Key {
    public final int version;
    public final Key signature;

    public VersionedSignature(int version, Key orderSignature) {
        this.version = version;
        this.signature = orderSignature;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // The inner key's bytes come first and the version follows, so swapping these two steps
        // changes every digest produced.
        this.signature.updateDiskCacheKey(messageDigest);
        // The version is written as four big-endian bytes; for version 1 that is 00 00 00 01.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.version).array());
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof VersionedSignature)) {
            return false;
        }
        VersionedSignature versionedSignature = (VersionedSignature) obj;
        if (this.version == versionedSignature.version && this.signature.equals(versionedSignature.signature)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return HashUtils.hashCode(this.version, this.signature);
    }
}
