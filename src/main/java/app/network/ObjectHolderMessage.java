/*
 * Defines a message whose only data field is an untyped Object payload, described to aNd together
 * with MultiTypeMessage.class; asInterface hands out the default instance, new instances, an
 * ObjectHolderBuilder and a lazily made parser.
 */
package app.network;

import app.network.aMm;
import app.network.aMt;
import app.network.aNd;
import com.google.protobuf.Parser;

public final class ObjectHolderMessage extends aMt {
  static final ObjectHolderMessage DEFAULT_INSTANCE;
  private static volatile Parser<aMt> PARSER = null;
  /**
   * The explicit 0 matches the value an int field gets anyway.
   */
  private int bitField0_ = 0;
  /**
   * Declared as Object, so the compiler checks nothing about what is stored here; the default
   * instance leaves it null.
   */
  private Object payload_;

  private ObjectHolderMessage() {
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
        return new aNd(DEFAULT_INSTANCE, "", new Object[]{"", "", MultiTypeMessage.class});
      case 3:
        return new ObjectHolderMessage();
      case 4:
        return new ObjectHolderBuilder((byte) 0);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser<aMt> parser = PARSER;
        if (parser == null) {
          synchronized (ObjectHolderMessage.class) {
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
    ObjectHolderMessage objectHolderMessage = new ObjectHolderMessage();
    DEFAULT_INSTANCE = objectHolderMessage;
    aMt.RemoteActionCompatParcelizer(ObjectHolderMessage.class, objectHolderMessage);
  }
}
