/*
 * Message type with a boolean, two longs, three ints, a nested Request3 payload and a Converter
 * field. Dispatch hands out its registered DEFAULT_INSTANCE, new instances, a builder and a lazily
 * built parser.
 */
package app.network;

import com.google.protobuf.Parser;

public final class ExtendedRecord extends LiteMessage {
  private static volatile Parser<aMt> PARSER;
  static final ExtendedRecord DEFAULT_INSTANCE = new ExtendedRecord();
  private int bitField0;
  private boolean enabled;
  private long size;
  private long deadline;
  private Request3 payload;
  private int priority;
  private int code;
  private int kind;
  /**
   * This starts as Converters.EMPTY, so a new instance does not begin with null here.
   */
  private Converter tags = Converters.EMPTY;

  static {
    LiteMessage.registerDefaultInstance(ExtendedRecord.class, DEFAULT_INSTANCE);
  }

  private ExtendedRecord() {}

  @Override
  protected final Object dispatch(int op, Object arg) {
    switch (op-1) {
      case 0:
        return (byte)1;
      case 2:
        Object[] fields = {
          "", "", "", "",
        "", "", "", "",
        "", Request3.class};
        return new MessageInfo(DEFAULT_INSTANCE, "", fields);
      case 3:
        return new ExtendedRecord();
      case 4:
        // The builder for this type is SettingsBuilder3, not a class named after ExtendedRecord.
        return new SettingsBuilder3((byte) 0);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser<aMt> parser = PARSER;
        // Double-checked locking on ExtendedRecord.class, where the second read of PARSER inside
        // the lock prevents a duplicate LazyParser.
        if(parser == null) {
                  synchronized (ExtendedRecord.class) {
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
