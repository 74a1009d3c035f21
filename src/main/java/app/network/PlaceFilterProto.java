/*
 * Message holding a Counters filter, four ints and bitField0_. asInterface maps an integer
 * operation index to new instances, a PlacesRequestBuilder, an aNd built from DEFAULT_INSTANCE,
 * DEFAULT_INSTANCE itself or a lazily created shared parser.
 */
package app.network;

import app.network.aMm;
import app.network.aMt;
import app.network.aNd;
import com.google.protobuf.Parser;

/**
 * Message holding a {@link Counters} filter and several integer values.
 */
public final class PlaceFilterProto extends aMt
     {
  private PlaceFilterProto() {
  }

  // Dispatches the runtime's message operations by their index.
  @Override
  protected final Object asInterface(int method, Object arg0) {
    // The switch uses method minus one, so method 7 reaches case 6; out-of-range indices throw
    // NullPointerException.
    switch (method - 1) {
        default:
        throw null;
      case 3:
        return new PlaceFilterProto();
      case 4:
        // The builder here is PlacesRequestBuilder, whose constructor starts from
        // PlaceFilterProto.DEFAULT_INSTANCE, so the two stay paired.
        return new PlacesRequestBuilder((byte) 0);
      case 2:
        {
          Object[] objects = {
            "",
            "",
            "",
            "",
            "",
            ""
          };
          String info =
              "";
          return new aNd(DEFAULT_INSTANCE, info, objects);
        }
      case 0:
        return (byte) 1;
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          // Reads the volatile PARSER once, then rechecks under the class lock so only one aMm is
          // ever assigned.
          Parser<aMt> parser = PARSER;
          if (parser == null) {
            synchronized (PlaceFilterProto.class) {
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
  static final PlaceFilterProto DEFAULT_INSTANCE;

  private int bitField0_;
  private Counters filter_;
  private int limit_;
  private int offset_;
  private int count_;
  private int flags_;

  private static volatile Parser<aMt> PARSER;

  static {
    // DEFAULT_INSTANCE must be set first because RemoteActionCompatParcelizer and cases 2, 4 and 5
    // all use it.
    DEFAULT_INSTANCE = new PlaceFilterProto();
    RemoteActionCompatParcelizer(PlaceFilterProto.class, DEFAULT_INSTANCE);
  }

}
