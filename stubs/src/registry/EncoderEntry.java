package registry;

import com.bumptech.glide.load.ResourceEncoder;

/** Adapter: an entry of Glide's ResourceEncoderRegistry (a resource class and its encoder), which is private there. */
public final class EncoderEntry {
    public final Class<?> resourceClass;
    public final ResourceEncoder<?> encoder;

    public EncoderEntry(Class<?> resourceClass, ResourceEncoder<?> encoder) {
        this.resourceClass = resourceClass;
        this.encoder = encoder;
    }
}
