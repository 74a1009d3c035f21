/*
 * Defines a message with an int kind and a long timestamp; its descriptor array carries
 * ScaleMode.asInterface at index 2, the same object AnchorMessage and ProfileMessage also pass.
 */
package app.network;

import app.network.aMm;
import app.network.aMt;
import app.network.aNd;
import com.google.protobuf.Parser;

public final class RangeMessage extends aMt {
  static final RangeMessage DEFAULT_INSTANCE;
  private static volatile Parser<aMt> PARSER = null;
  private int bitField0_;
  private int kind_;
  private long timestamp_;

  private RangeMessage() {
  }

  @Override
  protected final Object asInterface(int i, Object obj) {
    // i - 1 maps codes 1 to 7 onto cases 0 to 6; asInterface(0, x) gives -1, falls to default and
    // throws.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
      default:
        throw null;
      case 2:
        return new aNd(DEFAULT_INSTANCE, "", new Object[]{"", "", ScaleMode.asInterface, ""});
      case 3:
        return new RangeMessage();
      case 4:
        // RangeBuilder passes RangeMessage.DEFAULT_INSTANCE to its superclass, so each builder is
        // tied to the instance made in the static block.
        return new RangeBuilder((byte) 0);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser<aMt> parser = PARSER;
        if (parser == null) {
          synchronized (RangeMessage.class) {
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
    RangeMessage rangeMessage = new RangeMessage();
    DEFAULT_INSTANCE = rangeMessage;
    aMt.RemoteActionCompatParcelizer(RangeMessage.class, rangeMessage);
  }
}
