/*
 * Message type with two long values and two int values. The private constructor leaves dispatch
 * case 3 and DEFAULT_INSTANCE as the only sources of instances, and the default is registered with
 * LiteMessage once the class loads.
 */
package app.network;

import com.google.protobuf.Parser;

public final class RangeRecord extends LiteMessage {
  private static volatile Parser<aMt> PARSER;
  static final RangeRecord DEFAULT_INSTANCE = new RangeRecord();
  private int bitField0;
  private long lowerBound, upperBound;
  private int minValue, maxValue;

  static {
    LiteMessage.registerDefaultInstance(RangeRecord.class, DEFAULT_INSTANCE);
  }

  private RangeRecord() {}

  @Override
  protected final Object dispatch(int op, Object arg) {
    // Op 1 returns the byte 1, and op 2 or any op outside 1 to 7 throws a NullPointerException.
    switch (op-1) {
      case 0:
        return (byte)1;
      case 2:
        Object[] fields = {
          "", "", "", "",
          ""};
        return new MessageInfo(DEFAULT_INSTANCE, "", fields);
      case 3:
        return new RangeRecord();
      case 4:
        return new RangeRecordBuilder((byte) 0);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser<aMt> parser = PARSER;
        // Lazy creation of the shared LazyParser, guarded by the class lock.
        if(parser == null) {
                  synchronized (RangeRecord.class) {
                    parser = PARSER;
                    if(parser == null) {
                      parser = new LazyParser(DEFAULT_INSTANCE);
                      PARSER = parser;
                    }
                  }
                }
        return parser;
      default:
        throw null;
    }
  }
}
