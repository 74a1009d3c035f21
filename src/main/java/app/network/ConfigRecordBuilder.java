/*
 * Builder whose package-private constructor ignores its byte and starts from
 * ConfigRecord.DEFAULT_INSTANCE.
 */
package app.network;

public final class ConfigRecordBuilder extends LiteMessageBuilder {
  ConfigRecordBuilder(byte b) {
    super(ConfigRecord.DEFAULT_INSTANCE);
  }

  // Not used; always throws.
  private ConfigRecordBuilder() {
    super(null);
    throw null;
  }
}
