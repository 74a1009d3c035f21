/*
 * Builder whose package-private constructor ignores its byte and starts from
 * RangeRecord.DEFAULT_INSTANCE.
 */
package app.network;

public final class RangeRecordBuilder extends LiteMessageBuilder {
  RangeRecordBuilder(byte b) {
    super(RangeRecord.DEFAULT_INSTANCE);
  }

  // Not used; always throws.
  private RangeRecordBuilder() {
    super(null);
    throw null;
  }
}
