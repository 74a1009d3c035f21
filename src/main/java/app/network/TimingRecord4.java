/*
 * Message type with one long, two float and two int values, built only through DEFAULT_INSTANCE or
 * dispatch. Dispatch returns a TimingRecord4Builder for op 5 and a lazily created parser for op 7.
 */
package app.network;

import com.google.protobuf.Parser;

public final class TimingRecord4 extends LiteMessage {
  private static volatile Parser<aMt> PARSER;
  static final TimingRecord4 DEFAULT_INSTANCE = new TimingRecord4();
  private int bitField0;
  private long elapsed;
  private float offset;
  private int timeout;
  private float ratio;
  private int samples;

  static {
    LiteMessage.registerDefaultInstance(TimingRecord4.class, DEFAULT_INSTANCE);
  }

  private TimingRecord4() {}

  @Override
  protected final Object dispatch(int op, Object arg) {
    // The switch subtracts one first, so each case number is one below its op value, and op 2 has
    // no case.
    switch (op-1) {
      case 0:
        return (byte)1;
      case 2:
        Object[] fields = {
          "", "", "", "",
          "", ""};
        return new MessageInfo(DEFAULT_INSTANCE, "", fields);
      case 3:
        return new TimingRecord4();
      case 4:
        return new TimingRecord4Builder((byte) 0);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser<aMt> parser = PARSER;
        // Double-checked locking over the volatile PARSER field.
        if(parser == null) {
                  synchronized (TimingRecord4.class) {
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
