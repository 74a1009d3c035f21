/*
 * Defines a message with an int code, a String name and a ProtobufList tint; its descriptor names
 * ItemEntryMessage.class as the fifth array entry, and its builder code returns a
 * ChannelRecordBuilder.
 */
package app.network;

import app.network.aMm;
import app.network.aMt;
import app.network.aNd;
import app.network.aNg;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Parser;

public final class ItemMessage extends aMt {
  static final ItemMessage DEFAULT_INSTANCE;
  private static volatile Parser<aMt> PARSER = null;
  private int bitField0_;
  private int code_;
  private String name_ = "";
  /**
   * Every new instance, the default one included, starts with tint_ referring to the same shared
   * aNg.asInterface object, since field initialisers run on each constructor call.
   */
  private ProtobufList tint_ = aNg.asInterface;

  private ItemMessage() {
  }

  @Override
  protected final Object asInterface(int i, Object obj) {
    // Code 4 reaches case 3 and returns a separate new ItemMessage, never the default instance.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
      default:
        throw null;
      case 2:
        return new aNd(DEFAULT_INSTANCE, "",
            new Object[]{"", "", "", "", ItemEntryMessage.class});
      case 3:
        return new ItemMessage();
      case 4:
        return new ChannelRecordBuilder((byte) 0);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser<aMt> parser = PARSER;
        if (parser == null) {
          synchronized (ItemMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new aMm(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
  }

  static {
    ItemMessage itemMessage = new ItemMessage();
    DEFAULT_INSTANCE = itemMessage;
    aMt.RemoteActionCompatParcelizer(ItemMessage.class, itemMessage);
  }
}
