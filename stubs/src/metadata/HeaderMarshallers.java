// Adapter: the renamed holder of gRPC's header marshallers (Metadata.ASCII_STRING_MARSHALLER).
package metadata;

import codec.HeaderMarshaller;
import io.grpc.Metadata;

public final class HeaderMarshallers {
    public static final HeaderMarshaller<String> STRING = new HeaderMarshaller<>(Metadata.ASCII_STRING_MARSHALLER);

    private HeaderMarshallers() {
    }
}
