/*
 * Builder whose package-private constructor ignores its byte and starts from
 * MotionRecord.DEFAULT_INSTANCE.
 */
package app.network;

public final class MotionRecordBuilder extends LiteMessageBuilder {
  MotionRecordBuilder(byte b) {
    super(MotionRecord.DEFAULT_INSTANCE);
  }

  // Not used; always throws.
  private MotionRecordBuilder() {
    super(null);
    throw null;
  }
}
