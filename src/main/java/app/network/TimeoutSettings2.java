/*
 * Defines a message with five int settings that start at fixed non-zero defaults and has no
 * accessors. Its dispatch method creates instances, TimeoutSettingsBuilder2 builders, the
 * registered default instance and a lazily made parser.
 */
package app.network;

import com.google.protobuf.Parser;

public final class TimeoutSettings2 extends MessageBase {
  private TimeoutSettings2() {
  }

  private int bitField0_;
  /**
   * The initializers run for every constructed instance, so both DEFAULT_INSTANCE and each new
   * instance from the dispatch method hold 14, 11, 60, 13 and 11 rather than 0.
   */
  private int pingInterval_ = 14;
  private int retryCount_ = 11;
  private int maxAge_ = 60;
  private int backoffSeconds_ = 13;
  private int jitter_ = 11;

  // method - 1: 0 initialized flag, 2 message info, 3 new instance,
  // 4 new builder, 5 default instance, 6 parser
  @java.lang.Override
  protected final Object dynamicMethod(
      int method,
      Object arg0, Object arg1) {
    switch (method - 1) {
      case 0: {
        byte isInitialized = 1;
        return isInitialized;
      }
      case 2: {
        Object[] objects = {"", "", "", "", "", ""};
        return newMessageInfo(DEFAULT_INSTANCE,
            "",
            objects);
      }
      case 3: {
        return new TimeoutSettings2();
      }
      case 4: {
        return new TimeoutSettingsBuilder2(null);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // Double-checked locking keeps parser creation to a single time.
        if (PARSER == null) {
          synchronized (TimeoutSettings2.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw null;
  }


  static final TimeoutSettings2 DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TimeoutSettings2();
    MessageBase.registerDefaultInstance(TimeoutSettings2.class, DEFAULT_INSTANCE);
  }

  private static volatile Parser<aMt> PARSER;
}
