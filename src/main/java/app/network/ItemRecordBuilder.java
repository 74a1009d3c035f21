/*
 * Builder whose package-private constructor ignores its byte and starts from
 * DeviceInfoMessage.DEFAULT_INSTANCE.
 */
package app.network;

public final class ItemRecordBuilder extends LiteMessageBuilder {
  ItemRecordBuilder(byte b) {
    super(DeviceInfoMessage.DEFAULT_INSTANCE);
  }

  // Not used; always throws.
  private ItemRecordBuilder() {
    super(null);
    throw null;
  }
}
