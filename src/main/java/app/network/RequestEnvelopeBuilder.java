/*
 * Builder for RequestEnvelope2 that starts from that type's shared default instance.
 */
package app.network;

public final class RequestEnvelopeBuilder extends BuilderBase {

  RequestEnvelopeBuilder(byte[] bytes) {
    super(RequestEnvelope2.DEFAULT_INSTANCE);
  }

  private RequestEnvelopeBuilder() {
    super(null);
    throw null;
  }
}
