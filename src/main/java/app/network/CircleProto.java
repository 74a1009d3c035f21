/*
 * Message holding a Counters filter and six private ints beside bitField0_. asInterface is an
 * integer-indexed dispatch that yields new instances, a CircleBuilder, an aNd built from
 * DEFAULT_INSTANCE, DEFAULT_INSTANCE itself or one lazily built parser.
 */
package app.network;

import app.network.aMm;
import app.network.aMt;
import app.network.aNd;
import com.google.protobuf.Parser;

public final class CircleProto extends aMt {
  private CircleProto() {}

  // Dispatches the runtime's message operations by their index.
  @Override
  protected final Object asInterface(int method, Object arg0) {
    // Cases are keyed on method minus one, so method 4 lands on case 3; any method outside 1 to 7
    // falls to default and throws NullPointerException.
    switch (method - 1) {
        default:
        throw null;
      case 3:
        return new CircleProto();
      case 4:
        return new CircleBuilder((byte) 0);
      case 2:
        {
          Object[] objects = {
            "", "", "", "", "", "", "", ""
          };
          String info =
              "";
          return new aNd(DEFAULT_INSTANCE, info, objects);
        }
      case 0:
        // Method 1 always answers the byte 1, whatever arg0 holds.
        return (byte) 1;
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          // Double-checked locking: the volatile PARSER is read once into a local and rechecked
          // under the class lock, so racing first calls create only one aMm.
          Parser<aMt> parser = PARSER;
          if (parser == null) {
            synchronized (CircleProto.class) {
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
  }

  /** Default instance. */
  static final CircleProto DEFAULT_INSTANCE;

  private int bitField0_;

  private Counters filter_;

  private int minLat;

  private int minLng;

  private int maxLat;

  private int maxLng;

  private int major_ver_;

  private int minor_ver_;

  private static volatile Parser<aMt> PARSER;

  static {
    // Assigned before RemoteActionCompatParcelizer receives it, so that call never sees a null
    // DEFAULT_INSTANCE.
    DEFAULT_INSTANCE = new CircleProto();
    RemoteActionCompatParcelizer(CircleProto.class, DEFAULT_INSTANCE);
  }

}
