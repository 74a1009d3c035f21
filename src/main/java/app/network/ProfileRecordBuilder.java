/*
 * Builder seeded from ProfileRecord.defaultInstance; the byte constructor just delegates to the
 * private one.
 */
package app.network;

public final class ProfileRecordBuilder extends GeneratedBuilder {
    ProfileRecordBuilder(byte b) {
        this();
    }

    private ProfileRecordBuilder() {
        super(ProfileRecord.defaultInstance);
    }
}
