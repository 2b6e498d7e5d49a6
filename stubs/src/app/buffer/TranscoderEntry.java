package app.buffer;

/** Adapter: an entry of Glide's TranscoderRegistry (the classes a transcoder converts from and to), which is private there. */
public final class TranscoderEntry {
    public final Class<?> fromClass;
    public final Class<?> toClass;

    public TranscoderEntry(Class<?> fromClass, Class<?> toClass) {
        this.fromClass = fromClass;
        this.toClass = toClass;
    }
}
