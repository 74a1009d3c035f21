/*
 * Defines a message type whose fields refer to a StateMessage and a TimingMessage; both stay null
 * in the default instance because the private constructor assigns nothing.
 */
package app.network;

import app.network.aMm;
import app.network.aMt;
import app.network.aNd;
import com.google.protobuf.Parser;

public final class ChannelMessage extends aMt {
  static final ChannelMessage DEFAULT_INSTANCE;
  private static volatile Parser<aMt> PARSER = null;
  private int bitField0_;
  private StateMessage sensor_;
  private TimingMessage state_;

  private ChannelMessage() {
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
        return new aNd(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
      case 3:
        return new ChannelMessage();
      case 4:
        return new ChannelBuilder((byte) 0);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser<aMt> parser = PARSER;
        // Double-checked creation: the volatile read skips the lock once a parser exists, and the
        // second read under the lock stops two threads that both saw null from each building an
        // aMm.
        if (parser == null) {
          synchronized (ChannelMessage.class) {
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
    ChannelMessage channelMessage = new ChannelMessage();
    DEFAULT_INSTANCE = channelMessage;
    aMt.RemoteActionCompatParcelizer(ChannelMessage.class, channelMessage);
  }
}
