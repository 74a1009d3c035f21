/*
 * Builder whose constructors both start from ProfileRecord's default instance.
 */
package app.network;

public final class ProfileBuilder4 extends GeneratedBuilder {

    private ProfileBuilder4() {
        super(ProfileRecord.DEFAULT_INSTANCE);
    }

    ProfileBuilder4(byte b) {
        super(ProfileRecord.DEFAULT_INSTANCE);
    }
}
