// Stand-in for kotlinx.serialization's internal soft reference holder (not served under this name).
package serialization;

import java.lang.ref.SoftReference;

public class SoftReferenceHolder {
    public volatile SoftReference<Object> reference = new SoftReference<>(null);
}
