/*
 * Builder whose package-private constructor ignores its byte and starts from
 * ItemMessage.DEFAULT_INSTANCE.
 */
package app.network;

public final class ChannelRecordBuilder extends LiteMessageBuilder {
  ChannelRecordBuilder(byte b) {
    super(ItemMessage.DEFAULT_INSTANCE);
  }

  // Not used; always throws.
  private ChannelRecordBuilder() {
    super(null);
    throw null;
  }
}
