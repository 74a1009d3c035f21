/*
 * Builder whose package-private constructor ignores its byte and starts from
 * SizeRecord.DEFAULT_INSTANCE.
 */
package app.network;

public final class SizeRecordBuilder extends LiteMessageBuilder {
  SizeRecordBuilder(byte b) {
    super(SizeRecord.DEFAULT_INSTANCE);
  }

  // Not used; always throws.
  private SizeRecordBuilder() {
    super(null);
    throw null;
  }
}
