/*
 * Defines a message with a single repeated header field and no accessors. Its dispatch method
 * creates instances, RequestEnvelopeBuilder builders, the registered default instance and a lazily
 * made parser.
 */
package app.network;

import com.google.protobuf.Parser;

public final class RequestEnvelope2 extends MessageBase {
  private RequestEnvelope2() {
    // Each instance, the default one included, starts with an empty repeated field rather than
    // null.
    header_ = emptyRepeatedField();
  }

  private RepeatedField header_;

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
        Object[] objects = {""};
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new RequestEnvelope2();
      }
      case 4: {
        return new RequestEnvelopeBuilder(null);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // Double-checked locking ensures only one parser is created, even when threads race on the
        // first request.
        if (PARSER == null) {
          synchronized (RequestEnvelope2.class) {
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


  static final RequestEnvelope2 DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RequestEnvelope2();
    MessageBase.registerDefaultInstance(RequestEnvelope2.class, DEFAULT_INSTANCE);
  }

  private static volatile Parser<aMt> PARSER;
}
