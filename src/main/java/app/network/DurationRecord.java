/*
 * Message type for three long values with one shared DEFAULT_INSTANCE. By op, dispatch returns the
 * byte 1, a four-entry MessageInfo, a new instance, a DurationRecordBuilder, the default or the
 * parser.
 */
package app.network;

import com.google.protobuf.Parser;

public final class DurationRecord extends LiteMessage {
  private static volatile Parser<aMt> PARSER;
  static final DurationRecord DEFAULT_INSTANCE = new DurationRecord();
  private int bitField0;
  private long startMillis;
  private long endMillis, pauseMillis;

  static {
    LiteMessage.registerDefaultInstance(DurationRecord.class, DEFAULT_INSTANCE);
  }

  private DurationRecord() {}

  @Override
  protected final Object dispatch(int op, Object arg) {
    // There is no case 1, so op 2 falls to default and throws a NullPointerException, as does any
    // op below 1 or above 7.
    switch (op-1) {
      case 0:
        return (byte)1;
      case 2:
        Object[] fields = {
          "", "", "", ""};
        return new MessageInfo(DEFAULT_INSTANCE, "", fields);
      case 3:
        return new DurationRecord();
      case 4:
        return new DurationRecordBuilder((byte) 0);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser<aMt> parser = PARSER;
        // The parser is created lazily, and only once, under the class lock.
        if(parser == null) {
                  synchronized (DurationRecord.class) {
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
