/*
 * Defines a message with a boolean and five int fields whose builder type is SettingsBuilder2;
 * that builder's constructor passes FlagsMessage.DEFAULT_INSTANCE to its superclass, so the two
 * classes must stay paired.
 */
package app.network;

import app.network.aMm;
import app.network.aMt;
import app.network.aNd;
import com.google.protobuf.Parser;

public final class FlagsMessage extends aMt {
  static final FlagsMessage DEFAULT_INSTANCE;
  private static volatile Parser<aMt> PARSER = null;
  private int bitField0_;
  private boolean enabled_;
  private int height_;
  private int width_;
  private int depth_;
  private int count_;
  private int matrix_;

  private FlagsMessage() {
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
        // The last of the eight entries is Converters.RemoteActionCompatParcelizer, an object
        // rather than a string; the descriptor receives the array by position, so reordering or
        // inserting entries changes what it is given.
        Object[] values = {"", "", "", "", "", "", "", Converters.RemoteActionCompatParcelizer};
        aNd newMessageInfo = new aNd(DEFAULT_INSTANCE, "", values);
        return newMessageInfo;
      case 3:
        return new FlagsMessage();
      case 4:
        return new SettingsBuilder2((byte) 0);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser<aMt> parser = PARSER;
        if (parser == null) {
          synchronized (FlagsMessage.class) {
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
    FlagsMessage flagsMessage = new FlagsMessage();
    DEFAULT_INSTANCE = flagsMessage;
    aMt.RemoteActionCompatParcelizer(FlagsMessage.class, flagsMessage);
  }
}
