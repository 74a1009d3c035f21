/*
 * Builder for SettingsMessage whose one setter stores a ContactRecord as owner_ and flags bit 4 in
 * bitField0_.
 */
package app.network;

public final class HandlerBuilder extends GeneratedBuilder {
    private HandlerBuilder() {
        super(SettingsMessage.DEFAULT_INSTANCE);
    }

    public final HandlerBuilder setOwner(ContactRecord contactRecord) {
        copyOnWrite();
        SettingsMessage fields = (SettingsMessage) this.instance;
        fields.owner_ = contactRecord;
        // OR adds bit value 4 without clearing the others, so 1 becomes 5.
        fields.bitField0_ |= 4;
        return this;
    }

    HandlerBuilder(byte unused) {
        this();
    }
}
