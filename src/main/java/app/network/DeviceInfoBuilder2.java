/*
 * Builder for DeviceInfo4, seeded with that type's shared default instance.
 */
package app.network;

public final class DeviceInfoBuilder2 extends BuilderBase {

  DeviceInfoBuilder2(byte[] bytes) {
    super(DeviceInfo4.DEFAULT_INSTANCE);
  }

  private DeviceInfoBuilder2() {
    super(null);
    throw null;
  }

}
