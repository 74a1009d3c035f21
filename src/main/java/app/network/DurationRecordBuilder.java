/*
 * Builder whose package-private constructor ignores its byte argument and starts from
 * DurationRecord.DEFAULT_INSTANCE.
 */
package app.network;

public final class DurationRecordBuilder extends LiteMessageBuilder {
  DurationRecordBuilder(byte b) {
    super(DurationRecord.DEFAULT_INSTANCE);
  }

  // Not used; always throws.
  private DurationRecordBuilder() {
    super(null);
    throw null;
  }
}
