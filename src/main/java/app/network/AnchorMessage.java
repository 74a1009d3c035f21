/*
 * Defines a message type holding an int kind and a float scale, built once as a shared default
 * instance when the class loads; asInterface maps an integer code to that instance, a new empty
 * instance, an AnchorBuilder, a descriptor or a lazily created parser.
 */
package app.network;

import app.network.aMm;
import app.network.aMt;
import app.network.aNd;
import com.google.protobuf.Parser;

public final class AnchorMessage extends aMt {
  static final AnchorMessage DEFAULT_INSTANCE;
  private static volatile Parser<aMt> PARSER = null;
  private int bitField0_;
  private int kind_;
  private float scale_;

  private AnchorMessage() {
  }

  @Override
  protected final Object asInterface(int i, Object obj) {
    // Codes are shifted down by one, so asInterface(7, x) lands in case 6 and returns the parser;
    // code 2 and any code outside 1 to 7 reach throw null, which raises a NullPointerException.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
      default:
        throw null;
      case 2:
        return new aNd(DEFAULT_INSTANCE, "", new Object[]{"", "", ScaleMode.asInterface, ""});
      case 3:
        return new AnchorMessage();
      case 4:
        return new AnchorBuilder((byte) 0);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser<aMt> parser = PARSER;
        if (parser == null) {
          synchronized (AnchorMessage.class) {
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
    AnchorMessage anchorMessage = new AnchorMessage();
    DEFAULT_INSTANCE = anchorMessage;
    aMt.RemoteActionCompatParcelizer(AnchorMessage.class, anchorMessage);
  }
}
