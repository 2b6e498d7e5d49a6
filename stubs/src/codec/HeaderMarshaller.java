// Adapter: the renamed name of gRPC's Metadata.AsciiMarshaller; hands on to the marshaller it wraps.
package codec;

import io.grpc.Metadata;

public final class HeaderMarshaller<T> implements Metadata.AsciiMarshaller<T> {
    private final Metadata.AsciiMarshaller<T> marshaller;

    public HeaderMarshaller(Metadata.AsciiMarshaller<T> marshaller) {
        this.marshaller = marshaller;
    }

    @Override
    public String toAsciiString(T value) {
        return marshaller.toAsciiString(value);
    }

    @Override
    public T parseAsciiString(String serialized) {
        return marshaller.parseAsciiString(serialized);
    }
}
