/*
 * Defines a message with one int field, secondValue_, beside a presence bit field; asInterface
 * serves its default instance, new instances, an IntPairBuilder, a two-entry descriptor and a
 * shared parser by integer code.
 */
package app.network;

import app.network.aMm;
import app.network.aMt;
import app.network.aNd;
import com.google.protobuf.Parser;

public final class IntPairMessage extends aMt {
  static final IntPairMessage DEFAULT_INSTANCE;
  private static volatile Parser<aMt> PARSER = null;
  private int bitField0_;
  private int secondValue_;

  private IntPairMessage() {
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
            new Object[]{"", ""});
      case 3:
        return new IntPairMessage();
      case 4:
        return new IntPairBuilder((byte) 0);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // PARSER is volatile, so a thread that reads a non-null value here sees the aMm fully
        // built by whichever thread published it under the class lock.
        Parser<aMt> parser = PARSER;
        if (parser == null) {
          synchronized (IntPairMessage.class) {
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
    IntPairMessage intPairMessage = new IntPairMessage();
    DEFAULT_INSTANCE = intPairMessage;
    aMt.RemoteActionCompatParcelizer(IntPairMessage.class, intPairMessage);
  }
}
