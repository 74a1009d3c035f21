/*
 * ContactInfoBuilder sets the fields of a ContactInfo one at a time, starting from the default
 * instance. Each setter returns the builder itself, so calls can be chained.
 */
package app.network;

public final class ContactInfoBuilder extends GeneratedBuilder {
    private ContactInfoBuilder() {
        super(ContactInfo.DEFAULT_INSTANCE);
    }

    public final ContactInfoBuilder setAddress(String value) {
        // Runs before each write, so the cast below always acts on whatever instance copyOnWrite
        // leaves in place.
        copyOnWrite();
        ((ContactInfo) instance).address = value;
        return this;
    }

    /**
     * The value is stored as given, with no check; a null passed here replaces the empty-string
     * default.
     */
    public final ContactInfoBuilder setPhone(String value) {
        copyOnWrite();
        ((ContactInfo) instance).phone = value;
        return this;
    }

    public final ContactInfoBuilder setEmail(String value) {
        copyOnWrite();
        ((ContactInfo) instance).email = value;
        return this;
    }

    public final ContactInfoBuilder setName(String value) {
        copyOnWrite();
        ((ContactInfo) instance).name = value;
        return this;
    }

    /**
     * Exists so that ContactInfo.asInterface can create a builder; the marker byte is ignored.
     */
    ContactInfoBuilder(byte marker) {
        this();
    }
}
