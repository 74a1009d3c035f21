/*
 * Builder whose package-private constructor ignores its byte and starts from
 * TokenRecord.DEFAULT_INSTANCE.
 */
package app.network;

public final class TokenRecordBuilder extends LiteMessageBuilder {
  TokenRecordBuilder(byte b) {
    super(TokenRecord.DEFAULT_INSTANCE);
  }

  // Not used; always throws.
  private TokenRecordBuilder() {
    super(null);
    throw null;
  }
}
