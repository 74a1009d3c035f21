/*
 * Builder for TimeoutSettings2, starting from that type's shared default instance.
 */
package app.network;

public final class TimeoutSettingsBuilder2 extends BuilderBase {

  TimeoutSettingsBuilder2(byte[] bytes) {
    super(TimeoutSettings2.DEFAULT_INSTANCE);
  }

  private TimeoutSettingsBuilder2() {
    super(null);
    throw null;
  }
}
