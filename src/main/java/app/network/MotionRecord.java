/*
 * Message type with one long value and three float values, and OptionsRecord names
 * MotionRecord.class in its field table. Dispatch gives out the shared default, new instances,
 * builders and a cached parser.
 */
package app.network;

import com.google.protobuf.Parser;

public final class MotionRecord extends LiteMessage {
  private static volatile Parser<aMt> PARSER;
  static final MotionRecord DEFAULT_INSTANCE = new MotionRecord();
  private int bitField0;
  private long updatedAt;
  private float velocity;
  private float heading;
  private float acceleration;

  static {
    LiteMessage.registerDefaultInstance(MotionRecord.class, DEFAULT_INSTANCE);
  }

  private MotionRecord() {}

  @Override
  protected final Object dispatch(int op, Object arg) {
    // Case 3 builds a new instance through the private constructor with Java default field values,
    // while case 5 returns the shared DEFAULT_INSTANCE itself.
    switch (op-1) {
      case 0:
        return (byte)1;
      case 2:
        Object[] fields = {
          "", "", "", "",
          ""};
        return new MessageInfo(DEFAULT_INSTANCE, "", fields);
      case 3:
        return new MotionRecord();
      case 4:
        return new MotionRecordBuilder((byte) 0);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser<aMt> parser = PARSER;
        // The lock is taken only while PARSER is still null.
        if(parser == null) {
                  synchronized (MotionRecord.class) {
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
