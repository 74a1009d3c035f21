/*
 * Builder that edits a ContactRecord through its package-visible fields. Each setter calls
 * copyOnWrite before reading instance, then returns this so calls can chain.
 */
package app.network;

public final class MapRequestMessageBuilder extends GeneratedBuilder {
    MapRequestMessageBuilder(byte unused) {
        super(ContactRecord.defaultInstance);
    }
    public final MapRequestMessageBuilder setSortOrder(int value) {
        this.copyOnWrite();
        ContactRecord record = (ContactRecord) this.instance;
        // ORs in bit 16, e.g. a bitField of 0 becomes 16, marking sortOrder as set.
        record.bitField |= 16;
        record.sortOrder = value;
        return this;
    }
    public final MapRequestMessageBuilder addTags(String tag) {
        this.copyOnWrite();
        ContactRecord record = (ContactRecord) this.instance;
        Converter tags = record.tags;
        // A list that is not mutable is replaced by a mutable copy whose capacity is twice its
        // size, e.g. 3 tags give 6.
        if(!tags.isMutable()) {
            int size = tags.size();
            size += size;
            record.tags = tags.mutableCopyWithCapacity(size);
        }
        record.tags.add(tag);
        return this;
    }
}
