/*
 * Builder whose package-private constructor ignores its byte argument and starts from
 * ThresholdRecord.DEFAULT_INSTANCE.
 */
package app.network;

public final class ThresholdRecordBuilder extends LiteMessageBuilder {
  ThresholdRecordBuilder(byte b) {
    super(ThresholdRecord.DEFAULT_INSTANCE);
  }

  // Not used; always throws.
  private ThresholdRecordBuilder() {
    super(null);
    throw null;
  }
}
