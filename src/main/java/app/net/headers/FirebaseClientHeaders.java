package app.net.headers;

import codec.HeaderMarshaller;
import metadata.HeaderKeys;
import metadata.HeaderMarshallers;

public final class FirebaseClientHeaders {
  static {
    HeaderMarshaller marshaller = HeaderMarshallers.STRING;
    // The created keys are not kept; all three use the string marshaller.
    HeaderKeys.create("x-firebase-client-log-type", marshaller);
    HeaderKeys.create("x-firebase-client", marshaller);
    HeaderKeys.create("x-firebase-gmpid", marshaller);
  }
}
