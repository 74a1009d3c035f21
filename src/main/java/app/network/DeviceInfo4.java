/*
 * Defines a message holding a device name and model, with read-only getters. Its dispatch method
 * creates instances, DeviceInfoBuilder2 builders, the registered default instance and a lazily
 * made parser.
 */
package app.network;

import com.google.protobuf.Parser;

public final class DeviceInfo4 extends MessageBase {
  private DeviceInfo4() {
  }

  private int bitField0_;
  /**
   * Both strings start empty rather than null, so the getters below return a non-null value on a
   * fresh instance.
   */
  private String deviceName_ = "";
  private String deviceModel_ = "";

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
        Object[] objects = {"", "", ""};
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new DeviceInfo4();
      }
      case 4: {
        return new DeviceInfoBuilder2(null);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // The check is repeated under the class lock so that concurrent first calls create only
        // one parser; the field is volatile so the unlocked read sees a fully built one.
        if (PARSER == null) {
          synchronized (DeviceInfo4.class) {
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


  static final DeviceInfo4 DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new DeviceInfo4();
    MessageBase.registerDefaultInstance(DeviceInfo4.class, DEFAULT_INSTANCE);
  }

  private static volatile Parser<aMt> PARSER;

  public final java.lang.String getDeviceName() {
    return deviceName_;
  }

  public final java.lang.String getDeviceModel() {
    return deviceModel_;
  }

}
