/*
 * Defines a two-string message whose runtime hooks all go through one dispatch method, which
 * builds instances, AccountInfoBuilder builders, the registered default instance and a lazily
 * created parser.
 */
package app.network;

import com.google.protobuf.Parser;

public final class AccountInfo extends MessageBase {
  private AccountInfo() {
  }

  private int bitField0_;
  private String accountName_ = "";
  private String accountToken_ = "";

  // method - 1: 0 initialized flag, 2 message info, 3 new instance,
  // 4 new builder, 5 default instance, 6 parser
  @java.lang.Override
  protected final Object dynamicMethod(
      int method,
      Object arg0) {
    switch (method - 1) {
      case 0: {
        byte isInitialized = 1;
        return isInitialized;
      }
      case 2: {
        Object[] objects = {"", "", ""};
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new AccountInfo();
      }
      case 4: {
        return new AccountInfoBuilder(null);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside it stops two threads from each creating a parser.
        if (PARSER == null) {
          synchronized (AccountInfo.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Selectors not handled above reach this throw, which raises a NullPointerException.
    throw null;
  }


  static final AccountInfo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new AccountInfo();
    MessageBase.registerDefaultInstance(AccountInfo.class, DEFAULT_INSTANCE);
  }

  private static volatile Parser<aMt> PARSER;
}
