/*
 * Message holding four ints, a RankingProto and bitField0_. asInterface is an integer-indexed
 * dispatch giving new instances, a PlacesRequestProtoBuilder, an aNd built from DEFAULT_INSTANCE
 * and a validator-bearing array, DEFAULT_INSTANCE itself or a lazily made parser.
 */
package app.network;

import app.network.aMm;
import app.network.aMt;
import app.network.aNd;
import com.google.protobuf.Parser;

/**
 * Request message holding a {@link RankingProto}.
 */
public final class PlacesRequestProto
    extends aMt
     {
  private PlacesRequestProto() {
  }

  // Dispatches the runtime's message operations by their index.
  @Override
  protected final Object asInterface(int method, Object arg0) {
    // The case label is method minus one, so method 6 returns DEFAULT_INSTANCE; indices outside 1
    // to 7 throw NullPointerException.
    switch (method - 1) {
        default:
        throw null;
      case 3:
        return new PlacesRequestProto();
      case 4:
        return new PlacesRequestProtoBuilder((byte) 0);
      case 2:
        {
          // The sixth entry, PlacesRequestFieldValidator.INSTANCE, is the only non-string entry
          // and travels with info into aNd.
          Object[] objects = {
              "",
              "",
              "",
              "",
              "",
              PlacesRequestFieldValidator.INSTANCE,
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
          // Double-checked locking on the volatile PARSER: the local copy avoids a second volatile
          // read, and the recheck under the lock stops two aMm being made.
          Parser<aMt> parser = PARSER;
          if (parser == null) {
            synchronized (PlacesRequestProto.class) {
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
  static final PlacesRequestProto DEFAULT_INSTANCE;

  private int bitField0_;
  private int type_;
  private int count_;
  private int limit_;
  private int mode_;
  private RankingProto ranking_;

  private static volatile Parser<aMt> PARSER;

  static {
    // DEFAULT_INSTANCE is assigned before RemoteActionCompatParcelizer receives it.
    DEFAULT_INSTANCE = new PlacesRequestProto();
    RemoteActionCompatParcelizer(PlacesRequestProto.class, DEFAULT_INSTANCE);
  }
}
