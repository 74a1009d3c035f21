/*
 * Message holding an int, a ProtobufList items_ and bitField0_. asInterface dispatches by an
 * integer index to new instances, a PlaceFieldsBuilder, an aNd built from DEFAULT_INSTANCE,
 * DEFAULT_INSTANCE itself or a parser made once.
 */
package app.network;

import app.network.aMm;
import app.network.aMt;
import app.network.aNd;
import app.network.aNg;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Parser;

/**
 * Message with a repeated {@link PlacesRequestProto} field.
 */
public final class PlaceFields extends aMt
     {
  private PlaceFields() {
  }

  // Dispatches the runtime's message operations by their index.
  @Override
  protected final Object asInterface(int method, Object arg0) {
    // Indices are shifted by one, so method 3 reaches case 2; any index outside 1 to 7 throws
    // NullPointerException from the default branch.
    switch (method - 1) {
        default:
        throw null;
      case 3:
        return new PlaceFields();
      case 4:
        return new PlaceFieldsBuilder((byte) 0);
      case 2:
        {
          // The third entry, PlacesRequestProto.class, is the only non-string entry; the whole
          // array goes to aNd together with info.
          Object[] objects = {
              "",
              "",
              PlacesRequestProto.class,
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
          // PARSER is volatile and rechecked inside the class lock, so concurrent first calls
          // publish a single aMm.
          Parser<aMt> parser = PARSER;
          if (parser == null) {
            synchronized (PlaceFields.class) {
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
  static final PlaceFields DEFAULT_INSTANCE;

  private int bitField0_;
  private int value_;
  /**
   * Starts as the list held in aNg.asInterface, so every new instance begins with that same
   * reference rather than one of its own.
   */
  private ProtobufList items_ = aNg.asInterface;

  private static volatile Parser<aMt> PARSER;

  static {
    DEFAULT_INSTANCE = new PlaceFields();
    RemoteActionCompatParcelizer(PlaceFields.class, DEFAULT_INSTANCE);
  }
}
