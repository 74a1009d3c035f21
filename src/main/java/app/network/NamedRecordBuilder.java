/*
 * Builder for NamedRecord; its one setter copies before writing, sets bit 2 of flags and stores
 * the name.
 */
package app.network;

public final class NamedRecordBuilder extends GeneratedBuilder {
    NamedRecordBuilder(byte b) {
        super(NamedRecord.instance);
    }

    public final NamedRecordBuilder setName(String str) {
        copyOnWrite();
        NamedRecord namedRecord = (NamedRecord) this.instance;
        namedRecord.flags |= 2;
        // The string is stored as passed, with no null check.
        namedRecord.name = str;
        return this;
    }
}
