/*
 * Creates three ASCII-marshalled gRPC metadata keys for Firebase client headers once at class
 * load, keeping none of them.
 */
package app.net.headers;

import io.grpc.Metadata;

public final class FirebaseClientHeaders {
  static {
    Metadata.AsciiMarshaller marshaller = Metadata.ASCII_STRING_MARSHALLER;
    Metadata.Key.of("x-firebase-client-log-type", marshaller);
    Metadata.Key.of("x-firebase-client", marshaller);
    Metadata.Key.of("x-firebase-gmpid", marshaller);
  }
}
