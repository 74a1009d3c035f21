/*
 * Message type carrying two int and four long values. Its constructor is private, so instances
 * come only from DEFAULT_INSTANCE and from dispatch case 3.
 */
package app.network;

import com.google.protobuf.Parser;

public final class CounterState extends LiteMessage {
  private static volatile Parser<aMt> PARSER;
  static final CounterState DEFAULT_INSTANCE = new CounterState();
  private int bitField0;
  private int count, retries;
  private long timestamp;
  private long startTime, endTime, totalBytes;

  static {
    // This runs after the field initializer, so LiteMessage receives a non-null default.
    LiteMessage.registerDefaultInstance(CounterState.class, DEFAULT_INSTANCE);
  }

  private CounterState() {}

  @Override
  protected final Object dispatch(int op, Object arg) {
    // Op minus one selects the case, so op 3 yields a MessageInfo built from DEFAULT_INSTANCE and
    // the seven-entry table.
    switch (op-1) {
      case 0:
        return (byte)1;
      case 2:
        Object[] fields = {
          "", "", "", "",
          "", "", ""};
        return new MessageInfo(DEFAULT_INSTANCE, "", fields);
      case 3:
        return new CounterState();
      case 4:
        return new CounterStateBuilder((byte) 0);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser<aMt> parser = PARSER;
        // Reading the volatile PARSER into a local means the common path costs one volatile read
        // and takes no lock.
        if(parser == null) {
                  synchronized (CounterState.class) {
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
