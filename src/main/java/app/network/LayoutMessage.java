/*
 * Defines a message of three int fields, mode, low and high, all zero in the default instance; the
 * code passed to asInterface picks that instance, a new one, a LayoutBuilder, a four-entry
 * descriptor or the parser.
 */
package app.network;

import app.network.aMm;
import app.network.aMt;
import app.network.aNd;
import com.google.protobuf.Parser;

public final class LayoutMessage extends aMt {
  static final LayoutMessage DEFAULT_INSTANCE;
  private static volatile Parser<aMt> PARSER = null;
  private int bitField0_;
  private int mode_;
  private int low_;
  private int high_;

  private LayoutMessage() {
  }

  @Override
  protected final Object asInterface(int i, Object obj) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
      default:
        throw null;
      case 2:
        return new aNd(DEFAULT_INSTANCE, "",
            new Object[]{"", "", "", ""});
      case 3:
        return new LayoutMessage();
      case 4:
        return new LayoutBuilder((byte) 0);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser<aMt> parser = PARSER;
        if (parser == null) {
          synchronized (LayoutMessage.class) {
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
    // Class initialisation runs this block once, so DEFAULT_INSTANCE is a single object shared by
    // every caller of code 6 and by every LayoutBuilder.
    LayoutMessage layoutMessage = new LayoutMessage();
    DEFAULT_INSTANCE = layoutMessage;
    aMt.RemoteActionCompatParcelizer(LayoutMessage.class, layoutMessage);
  }
}
