// Adapter: the renamed factory of gRPC's header keys (Metadata.Key.of).
package metadata;

import codec.HeaderMarshaller;
import io.grpc.Metadata;

public final class HeaderKeys {
    private HeaderKeys() {
    }

    public static <T> Metadata.Key<T> create(String name, HeaderMarshaller<T> marshaller) {
        return Metadata.Key.of(name, marshaller);
    }
}
