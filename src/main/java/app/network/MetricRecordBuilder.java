/*
 * Builder whose package-private constructor ignores its byte and starts from
 * MetricRecord.DEFAULT_INSTANCE.
 */
package app.network;

public final class MetricRecordBuilder extends LiteMessageBuilder {
  MetricRecordBuilder(byte b) {
    super(MetricRecord.DEFAULT_INSTANCE);
  }

  // Not used; always throws.
  private MetricRecordBuilder() {
    super(null);
    throw null;
  }
}
