/*
 * Defines a message that gathers a long timestamp with thirteen nested messages, among them
 * AnchorMessage, ChannelMessage, ItemMessage, ProfileMessage and two FlagSetMessage fields; the
 * default instance leaves every nested field null and timestamp zero.
 */
package app.network;

import app.network.aMm;
import app.network.aMt;
import app.network.aNd;
import com.google.protobuf.Parser;

public final class ScoreMessage extends aMt {
  static final ScoreMessage DEFAULT_INSTANCE;
  private static volatile Parser<aMt> PARSER = null;
  private int bitField0_;
  private long timestamp_;
  private AnchorMessage access_;
  private BarMessage insights_;
  /**
   * primaryFlags_ and secondaryFlags_ share the FlagSetMessage type, so each holds its own five
   * booleans and they are told apart only by which field they occupy.
   */
  private FlagSetMessage primaryFlags_;
  private FlagSetMessage secondaryFlags_;
  private ChannelMessage state_;
  private ItemMessage item_;
  private SectionMessage section_;
  private SummaryMessage summary_;
  private HeaderMessage header_;
  private ProfileMessage profile_;
  private StatusMessage status_;
  private ExtrasMessage extras_;
  private OverviewMessage overview_;

  private ScoreMessage() {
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
        // All fifteen entries of this array are strings, with no class references or verifier
        // objects, unlike the ItemMessage and StateMessage descriptors.
        return new aNd(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", ""});
      case 3:
        return new ScoreMessage();
      case 4:
        return new ScoreBuilder((byte) 0);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser<aMt> parser = PARSER;
        if (parser == null) {
          synchronized (ScoreMessage.class) {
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
    ScoreMessage scoreMessage = new ScoreMessage();
    DEFAULT_INSTANCE = scoreMessage;
    aMt.RemoteActionCompatParcelizer(ScoreMessage.class, scoreMessage);
  }
}
