/*
 * Defines a message of five boolean flags plus a presence bit field; the default instance made in
 * the static block has every flag false, since the constructor assigns nothing.
 */
package app.network;

import app.network.aMm;
import app.network.aMt;
import app.network.aNd;
import com.google.protobuf.Parser;

public final class FlagSetMessage extends aMt {
  static final FlagSetMessage DEFAULT_INSTANCE;
  private static volatile Parser<aMt> PARSER = null;
  private int bitField0_;
  private boolean enabled_;
  private boolean visible_;
  private boolean active_;
  private boolean locked_;
  private boolean highlight_;

  private FlagSetMessage() {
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
        return new aNd(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
      case 3:
        return new FlagSetMessage();
      case 4:
        // FlagSetBuilder's constructor passes FlagSetMessage.DEFAULT_INSTANCE to its superclass,
        // so every builder returned for code 5 starts from the shared default instance.
        return new FlagSetBuilder((byte) 0);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser<aMt> parser = PARSER;
        if (parser == null) {
          synchronized (FlagSetMessage.class) {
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
    // The instance is stored in DEFAULT_INSTANCE before it is handed to
    // aMt.RemoteActionCompatParcelizer, so the field is already set during that call.
    FlagSetMessage flagSetMessage = new FlagSetMessage();
    DEFAULT_INSTANCE = flagSetMessage;
    aMt.RemoteActionCompatParcelizer(FlagSetMessage.class, flagSetMessage);
  }
}
