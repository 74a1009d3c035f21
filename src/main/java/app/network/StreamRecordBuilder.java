/*
 * Builder whose package-private constructor ignores its byte and starts from
 * ItemSpec.DEFAULT_INSTANCE.
 */
package app.network;

public final class StreamRecordBuilder extends LiteMessageBuilder {
  StreamRecordBuilder(byte b) {
    super(ItemSpec.DEFAULT_INSTANCE);
  }

  // Not used; always throws.
  private StreamRecordBuilder() {
    super(null);
    throw null;
  }
}
