/*
 * Message type with two long values, four Converter fields that start as Converters.EMPTY, and
 * four MetricRecord fields. One DEFAULT_INSTANCE is built and registered with LiteMessage when the
 * class loads, and dispatch returns a different result for each op code.
 */
package app.network;

import com.google.protobuf.Parser;

public final class ConfigRecord extends LiteMessage {
  private static volatile Parser<aMt> PARSER;
  static final ConfigRecord DEFAULT_INSTANCE = new ConfigRecord();
  private int bitField0;
  private long version, flags;
  private Converter labelsB = Converters.EMPTY;
  private Converter labelsA = Converters.EMPTY;
  private MetricRecord primaryMetric;
  private MetricRecord secondaryMetric;
  private MetricRecord tertiaryMetric;
  private Converter labelsD = Converters.EMPTY;
  private Converter labelsC = Converters.EMPTY;
  private MetricRecord quaternaryMetric;

  static {
    LiteMessage.registerDefaultInstance(ConfigRecord.class, DEFAULT_INSTANCE);
  }

  private ConfigRecord() {}

  @Override
  protected final Object dispatch(int op, Object arg) {
    // Ops are shifted down by one, so op 7 lands on case 6 and returns the parser. Op 2, or any
    // value outside 1 to 7, throws a NullPointerException.
    switch (op-1) {
      case 0:
        return (byte)1;
      case 2:
        Object[] fields = {
          "", "", "", "",
        SizeRecord.class, "", SizeRecord.class, "",
        SizeRecord.class, "", SizeRecord.class, "",
        "", "", ""};
        return new MessageInfo(DEFAULT_INSTANCE, "", fields);
      case 3:
        return new ConfigRecord();
      case 4:
        return new ConfigRecordBuilder((byte) 0);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser<aMt> parser = PARSER;
        // Rechecking PARSER under the class lock stops racing threads from each storing their own
        // LazyParser.
        if(parser == null) {
                  synchronized (ConfigRecord.class) {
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
