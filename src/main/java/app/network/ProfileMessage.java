/*
 * Defines a message mixing int flags, three float scales, an int kind, a boolean, a long timestamp
 * and a String token; its descriptor places ScaleMode.asInterface as the fourth array entry among
 * nine strings.
 */
package app.network;

import app.network.aMm;
import app.network.aMt;
import app.network.aNd;
import com.google.protobuf.Parser;

public final class ProfileMessage extends aMt {
  static final ProfileMessage DEFAULT_INSTANCE;
  private static volatile Parser<aMt> PARSER = null;
  private int bitField0_;
  private int flags_;
  private float scaleX_;
  private float scaleY_;
  private float scaleZ_;
  private int kind_;
  private boolean metadata_;
  private long timestamp_;
  /**
   * token_ is the only field given an explicit initial value; every other field starts at its Java
   * default of zero or false.
   */
  private String token_ = "";

  private ProfileMessage() {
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
            new Object[]{"", "", "", ScaleMode.asInterface, "", "", "", "", "", ""});
      case 3:
        return new ProfileMessage();
      case 4:
        return new ProfileBuilder((byte) 0);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Every call after the first returns the same parser object, so callers on different
        // threads share one instance.
        Parser<aMt> parser = PARSER;
        if (parser == null) {
          synchronized (ProfileMessage.class) {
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
    ProfileMessage profileMessage = new ProfileMessage();
    DEFAULT_INSTANCE = profileMessage;
    aMt.RemoteActionCompatParcelizer(ProfileMessage.class, profileMessage);
  }
}
