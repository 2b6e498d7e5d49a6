/*
 * At class load, sets DEFAULT_FLAGS to 0 and creates three ASCII-marshalled gRPC metadata keys for
 * Google API headers, keeping no reference to them.
 */
package app.net.headers;

import io.grpc.Metadata;

public abstract class GoogleApiHeaders {
  public static final int DEFAULT_FLAGS;

  static {
    DEFAULT_FLAGS = 0;
    Metadata.AsciiMarshaller marshaller = Metadata.ASCII_STRING_MARSHALLER;
    Metadata.Key.of("x-goog-api-client", marshaller);
    Metadata.Key.of("google-cloud-resource-prefix", marshaller);
    Metadata.Key.of("x-goog-request-params", marshaller);
  }
}
