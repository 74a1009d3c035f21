/*
 * Message type holding one float and one int, with a class-wide DEFAULT_INSTANCE. ConfigRecord
 * holds four fields of this type, and dispatch supplies its table, instances, builder and parser.
 */
package app.network;

import com.google.protobuf.Parser;

public final class MetricRecord extends LiteMessage {
  private static volatile Parser<aMt> PARSER;
  static final MetricRecord DEFAULT_INSTANCE = new MetricRecord();
  private int bitField0;
  private float metricValue;
  private int metricCount;

  static {
    LiteMessage.registerDefaultInstance(MetricRecord.class, DEFAULT_INSTANCE);
  }

  private MetricRecord() {}

  @Override
  protected final Object dispatch(int op, Object arg) {
    // For example, op 5 maps to case 4 and returns a new MetricRecordBuilder, while unknown ops
    // throw a NullPointerException.
    switch (op-1) {
      case 0:
        return (byte)1;
      case 2:
        Object[] fields = {
          "", "", ""};
        return new MessageInfo(DEFAULT_INSTANCE, "", fields);
      case 3:
        return new MetricRecord();
      case 4:
        return new MetricRecordBuilder((byte) 0);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser<aMt> parser = PARSER;
        // Only the first caller that finds PARSER null under the lock creates the LazyParser.
        if(parser == null) {
                  synchronized (MetricRecord.class) {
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
