package app.net.headers;

import codec.HeaderMarshaller;
import metadata.HeaderKeys;
import metadata.HeaderMarshallers;

public abstract class GoogleApiHeaders {
  public static final int DEFAULT_FLAGS;

  static {
    // Always 0.
    DEFAULT_FLAGS = 0;
    HeaderMarshaller marshaller = HeaderMarshallers.STRING;
    // The created keys are discarded; each header uses the string marshaller.
    HeaderKeys.create("x-goog-api-client", marshaller);
    HeaderKeys.create("google-cloud-resource-prefix", marshaller);
    HeaderKeys.create("x-goog-request-params", marshaller);
  }
}
