/*
 * Defines a message with four strings and one int, with getters for kind, label, count and extra
 * and a public accessor for the shared default instance. Its dispatch method creates instances,
 * ProfileRecordBuilder2 builders and a lazily made parser.
 */
package app.network;

import com.google.protobuf.Parser;

public final class ProfileRecord extends MessageBase {
  private ProfileRecord() {
  }

  private int bitField0_;
  private String kind_ = "";
  private String label_ = "";
  private String tag_ = "";
  /**
   * The int field has no initializer, so it reads 0 until it is set.
   */
  private int count_;
  private String extra_ = "";

  // method - 1: 0 initialized flag, 2 message info, 3 new instance,
  // 4 new builder, 5 default instance, 6 parser
  @java.lang.Override
  protected final Object dynamicMethod(
      int method,
      Object arg0, Object arg1) {
    switch (method - 1) {
      case 0: {
        byte isInitialized = 1;
        // The message is always reported as initialized; nothing here checks field contents.
        return isInitialized;
      }
      case 2: {
        Object[] objects = {"", "", "", "", "", ""};
        return newMessageInfo(DEFAULT_INSTANCE,
            "",
            objects);
      }
      case 3: {
        return new ProfileRecord();
      }
      case 4: {
        return new ProfileRecordBuilder2(null);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // The parser is created lazily with double-checked locking on the class, and the volatile
        // field makes the unlocked first read see a fully built parser.
        if (PARSER == null) {
          synchronized (ProfileRecord.class) {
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


  static final ProfileRecord DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ProfileRecord();
    MessageBase.registerDefaultInstance(ProfileRecord.class, DEFAULT_INSTANCE);
  }

  public static ProfileRecord getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<aMt> PARSER;

  public final java.lang.String getKind() {
    return kind_;
  }

  public final java.lang.String getLabel() {
    return label_;
  }

  public final int getCount() {
    return count_;
  }

  public final java.lang.String getExtra() {
    return extra_;
  }

}
