/*
 * Message type with one int and one float, whose four-entry field table includes
 * EnumVerifierHolder.INSTANCE. Dispatch supplies the default, new instances, a builder and the
 * parser.
 */
package app.network;

import com.google.protobuf.Parser;

public final class ThresholdRecord extends LiteMessage {
  private static volatile Parser<aMt> PARSER;
  static final ThresholdRecord DEFAULT_INSTANCE = new ThresholdRecord();
  private int bitField0;
  private int level;
  private float limitValue;

  static {
    LiteMessage.registerDefaultInstance(ThresholdRecord.class, DEFAULT_INSTANCE);
  }

  private ThresholdRecord() {}

  @Override
  protected final Object dispatch(int op, Object arg) {
    // Op 3 maps to case 2 and builds the MessageInfo, while an unlisted op throws a
    // NullPointerException.
    switch (op-1) {
      case 0:
        return (byte)1;
      case 2:
        Object[] fields = {
          "", "", EnumVerifierHolder.INSTANCE, ""};
        return new MessageInfo(DEFAULT_INSTANCE, "", fields);
      case 3:
        return new ThresholdRecord();
      case 4:
        return new ThresholdRecordBuilder((byte) 0);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser<aMt> parser = PARSER;
        // The class lock guards only the first creation of the LazyParser.
        if(parser == null) {
                  synchronized (ThresholdRecord.class) {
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
