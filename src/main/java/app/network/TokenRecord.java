/*
 * Message type wrapping one int value, whose three-entry field table ends with
 * BinderHolder.binder. The shared default is registered at class load, and dispatch hands out
 * instances, a TokenRecordBuilder and the parser.
 */
package app.network;

import com.google.protobuf.Parser;

public final class TokenRecord extends LiteMessage {
  private static volatile Parser<aMt> PARSER;
  static final TokenRecord DEFAULT_INSTANCE = new TokenRecord();
  private int bitField0;
  private int tokenId;

  static {
    LiteMessage.registerDefaultInstance(TokenRecord.class, DEFAULT_INSTANCE);
  }

  private TokenRecord() {}

  @Override
  protected final Object dispatch(int op, Object arg) {
    // Ops 1 and 3 to 7 are served, and op 2 and all others reach default and throw a
    // NullPointerException.
    switch (op-1) {
      case 0:
        return (byte)1;
      case 2:
        Object[] fields = {
          "", "", BinderHolder.binder};
        return new MessageInfo(DEFAULT_INSTANCE, "", fields);
      case 3:
        return new TokenRecord();
      case 4:
        return new TokenRecordBuilder((byte) 0);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser<aMt> parser = PARSER;
        // The parser is built once, under the class lock.
        if(parser == null) {
                  synchronized (TokenRecord.class) {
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
