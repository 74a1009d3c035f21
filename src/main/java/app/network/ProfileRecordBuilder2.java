/*
 * Builder for ProfileRecord, starting from that type's shared default instance.
 */
package app.network;

public final class ProfileRecordBuilder2 extends BuilderBase {

  ProfileRecordBuilder2(byte[] bytes) {
    super(ProfileRecord.DEFAULT_INSTANCE);
  }

  private ProfileRecordBuilder2() {
    super(null);
    throw null;
  }

}
