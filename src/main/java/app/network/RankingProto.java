/*
 * Message holding three ints and bitField0_. asInterface dispatches an integer index to new
 * instances, a RankingBuilder, an aNd built from DEFAULT_INSTANCE, DEFAULT_INSTANCE itself or a
 * parser created once.
 */
package app.network;

import app.network.aMm;
import app.network.aMt;
import app.network.aNd;
import com.google.protobuf.Parser;

public final class RankingProto extends aMt
     {
  private RankingProto() {
  }

  // Dispatches the runtime's message operations by their index.
  @Override
  protected final Object asInterface(int method, Object arg0) {
    // Cases use method minus one, so method 5 yields a RankingBuilder; any other index outside 1
    // to 7 throws NullPointerException.
    switch (method - 1) {
        default:
        throw null;
      case 3:
        return new RankingProto();
      case 4:
        return new RankingBuilder((byte) 0);
      case 2:
        {
          // The third entry is SmallEnumValidator.INSTANCE, whose read accepts only 0 through 3.
          Object[] objects = {
              "",
              "",
              SmallEnumValidator.INSTANCE,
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
          // PARSER is volatile and rechecked under the class lock, so concurrent first calls share
          // one aMm.
          Parser<aMt> parser = PARSER;
          if (parser == null) {
            synchronized (RankingProto.class) {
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
  static final RankingProto DEFAULT_INSTANCE;

  private int bitField0_;

  private int config_;

  private int transportType_;

  private int level_;

  private static volatile Parser<aMt> PARSER;

  static {
    DEFAULT_INSTANCE = new RankingProto();
    RemoteActionCompatParcelizer(RankingProto.class, DEFAULT_INSTANCE);
  }

}
