/*
 * Defines a message that nests an IntPairMessage and a DetailMessage and holds an int kind; in the
 * default instance both nested fields are null and kind is zero.
 */
package app.network;

import app.network.aMm;
import app.network.aMt;
import app.network.aNd;
import com.google.protobuf.Parser;

public final class MetricsMessage extends aMt {
  static final MetricsMessage DEFAULT_INSTANCE;
  private static volatile Parser<aMt> PARSER = null;
  private int bitField0_;
  private IntPairMessage counts_;
  private DetailMessage detail_;
  private int kind_;

  private MetricsMessage() {
  }

  @Override
  protected final Object asInterface(int i, Object obj) {
    // Code 1 returns the byte 1 unconditionally; it does not look at counts_, detail_ or kind_.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
      default:
        throw null;
      case 2:
        return new aNd(DEFAULT_INSTANCE, "",
            new Object[]{"", "", TouchVerifier.onTransact, "", ""});
      case 3:
        return new MetricsMessage();
      case 4:
        return new ListBuilder((byte) 0);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser<aMt> parser = PARSER;
        if (parser == null) {
          synchronized (MetricsMessage.class) {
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
    MetricsMessage metricsMessage = new MetricsMessage();
    DEFAULT_INSTANCE = metricsMessage;
    aMt.RemoteActionCompatParcelizer(MetricsMessage.class, metricsMessage);
  }
}
