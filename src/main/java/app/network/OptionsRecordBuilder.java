/*
 * Builder whose package-private constructor ignores its byte and starts from
 * OptionsRecord.DEFAULT_INSTANCE.
 */
package app.network;

public final class OptionsRecordBuilder extends LiteMessageBuilder {
  OptionsRecordBuilder(byte b) {
    super(OptionsRecord.DEFAULT_INSTANCE);
  }

  // Not used; always throws.
  private OptionsRecordBuilder() {
    super(null);
    throw null;
  }
}
