/*
 * Builder whose package-private constructor ignores its byte and starts from
 * Photos.DEFAULT_INSTANCE.
 */
package app.network;

public final class AuxRecordBuilder extends LiteMessageBuilder {
  AuxRecordBuilder(byte b) {
    super(Photos.DEFAULT_INSTANCE);
  }

  // Not used; always throws.
  private AuxRecordBuilder() {
    super(null);
    throw null;
  }
}
