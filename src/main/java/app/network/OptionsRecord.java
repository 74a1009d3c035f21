/*
 * Options message with eight boolean, four float and ten int settings plus one Converter field,
 * created only through DEFAULT_INSTANCE or dispatch. Its MessageInfo table mixes string entries
 * with LevelVerifier3.INSTANCE, CheckerHolder.checker, EnumVerifierHolder.INSTANCE and
 * MotionRecord.class, and the parser is built lazily on first request.
 */
package app.network;

import com.google.protobuf.Parser;

public final class OptionsRecord extends LiteMessage {
  private static volatile Parser<aMt> PARSER;
  static final OptionsRecord DEFAULT_INSTANCE = new OptionsRecord();
  private int bitField0;
  private boolean enabled, verbose, strict;
  private float threshold;
  private int mode;
  private float weight;
  private int limit;
  private boolean logging, tracing, cache, retry;
  private int window;
  private boolean compressed;
  private float rate;
  private int priority;
  private int timeout;
  private int depth;
  private int maxDepth;
  private int minDepth;
  private int retention;
  /**
   * This starts as Converters.EMPTY instead of null, like the Converter fields of the other
   * records here.
   */
  private Converter labels = Converters.EMPTY;
  private int bufferSize;
  private float jitter;

  static {
    LiteMessage.registerDefaultInstance(OptionsRecord.class, DEFAULT_INSTANCE);
  }

  private OptionsRecord() {}

  @Override
  protected final Object dispatch(int op, Object arg) {
    // Ops 1 and 3 to 7 are handled, and op 3, for instance, builds a MessageInfo from the 31-entry
    // table below.
    switch (op-1) {
      case 0:
        return (byte)1;
      case 2:
        Object[] fields = {
          "", "", "", "", "", "", "", "", "", "", "", "", "", "",
        LevelVerifier3.INSTANCE, "", "", CheckerHolder.checker, "", CheckerHolder.checker, "",
        CheckerHolder.checker, "", CheckerHolder.checker, "", EnumVerifierHolder.INSTANCE, "",
        MotionRecord.class, "", "", ""};
        return new MessageInfo(DEFAULT_INSTANCE, "", fields);
      case 3:
        return new OptionsRecord();
      case 4:
        return new OptionsRecordBuilder((byte) 0);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser<aMt> parser = PARSER;
        // The second null check under the lock stops two threads from both installing a
        // LazyParser.
        if(parser == null) {
                  synchronized (OptionsRecord.class) {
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
