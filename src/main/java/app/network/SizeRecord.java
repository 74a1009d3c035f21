/*
 * Message type with three int values and two float values, and ConfigRecord's field table names
 * SizeRecord.class four times. Dispatch serves this type's table, instances, SizeRecordBuilder and
 * a parser cached in the volatile PARSER.
 */
package app.network;

import com.google.protobuf.Parser;

public final class SizeRecord extends LiteMessage {
  private static volatile Parser<aMt> PARSER;
  static final SizeRecord DEFAULT_INSTANCE = new SizeRecord();
  private int bitField0;
  private int width, height, depth;
  private float scale;
  private float density;

  static {
    LiteMessage.registerDefaultInstance(SizeRecord.class, DEFAULT_INSTANCE);
  }

  private SizeRecord() {}

  @Override
  protected final Object dispatch(int op, Object arg) {
    // For example, op 6 becomes case 5 and returns DEFAULT_INSTANCE, the same object on every
    // call.
    switch (op-1) {
      case 0:
        return (byte)1;
      case 2:
        Object[] fields = {
          "", "", "", "",
          "", ""};
        return new MessageInfo(DEFAULT_INSTANCE, "", fields);
      case 3:
        return new SizeRecord();
      case 4:
        return new SizeRecordBuilder((byte) 0);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser<aMt> parser = PARSER;
        // Checking before locking skips synchronization once the parser exists.
        if(parser == null) {
                  synchronized (SizeRecord.class) {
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
