/*
 * Defines a message holding a ProtobufList of deltas, two aMy fields and a long stamp; its
 * descriptor names RangeMessage.class and attaches one verifier object to two of its entries.
 */
package app.network;

import app.network.aMm;
import app.network.aMs;
import app.network.aMt;
import app.network.aMv;
import app.network.aMy;
import app.network.aNd;
import app.network.aNg;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Parser;

public final class StateMessage extends aMt {
  static final StateMessage DEFAULT_INSTANCE;
  private static volatile Parser<aMt> PARSER = null;
  private int bitField0_;
  private ProtobufList deltas_ = aNg.asInterface;
  /**
   * tidsA_ and tidsB_ both start at the same aMs.asBinder object in every new instance.
   */
  private aMy tidsA_ = aMs.asBinder;
  private aMy tidsB_ = aMs.asBinder;
  private long stamp_;

  private StateMessage() {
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
        // The array is filled slot by slot, so its length of 8 must equal the highest index
        // written plus one; adding a ninth entry needs a larger array.
        Object[] objArr = new Object[8];
        objArr[0] = "";
        objArr[1] = "";
        objArr[2] = RangeMessage.class;
        objArr[3] = "";
        objArr[4] = "";
        // The verifier is read once into a local and stored at both index 5 and index 7, so both
        // entries refer to the same object.
        aMv intChecker = EnumVerifierHolder.RemoteActionCompatParcelizer;
        objArr[5] = intChecker;
        objArr[6] = "";
        objArr[7] = intChecker;
        aNd newMessageInfo = new aNd(DEFAULT_INSTANCE,
            "", objArr);
        return newMessageInfo;
      case 3:
        return new StateMessage();
      case 4:
        return new StateBuilder((byte) 0);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser<aMt> parser = PARSER;
        if (parser == null) {
          synchronized (StateMessage.class) {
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
    StateMessage stateMessage = new StateMessage();
    DEFAULT_INSTANCE = stateMessage;
    aMt.RemoteActionCompatParcelizer(StateMessage.class, stateMessage);
  }
}
