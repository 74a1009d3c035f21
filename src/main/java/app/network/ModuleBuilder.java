/*
 * ModuleBuilder fills in a ModuleMessage: plain fields, two string lists and three sub-messages.
 * Each sub-message setter also sets its own presence bit in bits: 1 for handler, 2 for option and
 * 4 for location.
 */
package app.network;

public final class ModuleBuilder extends GeneratedBuilder {
    private ModuleBuilder() {
        super((ModuleMessage) ModuleMessage.DEFAULT_INSTANCE);
    }

    public final ModuleBuilder setFlag() {
        // Can only set the flag to true; nothing here clears it.
        copyOnWrite();
        ((ModuleMessage) instance).flag = true;
        return this;
    }

    public final ModuleBuilder setName(String value) {
        copyOnWrite();
        ((ModuleMessage) instance).name = value;
        return this;
    }

    public final ModuleBuilder addTag(String valueText) {
        copyOnWrite();
        ModuleMessage module = (ModuleMessage) instance;
        Converter tags = module.tags;
        // A list that cannot be changed is first swapped for a mutable copy with room for twice
        // its size, so three tags get capacity 6 and an empty list gets 0; then the tag is
        // appended.
        if (!tags.isMutable()) {
            int size = tags.size();
            module.tags = tags.mutableCopyWithCapacity(size + size);
        }
        module.tags.add(valueText);
        return this;
    }

    public final ModuleBuilder setDetail(String value) {
        copyOnWrite();
        ((ModuleMessage) instance).detail = value;
        return this;
    }

    public final ModuleBuilder setHandler(HandlerMessage value) {
        copyOnWrite();
        ModuleMessage module = (ModuleMessage) instance;
        module.handler = value;
        // OR keeps the bits set by the other setters. For example, setHandler then setLocation
        // leaves bits at 5, and no setter here clears a bit.
        module.bits |= 1;
        return this;
    }

    public final ModuleBuilder setOption(OptionValue value) {
        copyOnWrite();
        ModuleMessage module = (ModuleMessage) instance;
        module.option = value;
        module.bits |= 2;
        return this;
    }

    public final ModuleBuilder setSummary(String value) {
        copyOnWrite();
        ((ModuleMessage) instance).summary = value;
        return this;
    }

    public final ModuleBuilder addLabel(String valueText) {
        copyOnWrite();
        ModuleMessage module = (ModuleMessage) instance;
        Converter labels = module.labels;
        // Same rule as addTag: an immutable list is replaced with a mutable copy of double
        // capacity before the label is added.
        if (!labels.isMutable()) {
            int size = labels.size();
            module.labels = labels.mutableCopyWithCapacity(size + size);
        }
        module.labels.add(valueText);
        return this;
    }

    public final ModuleBuilder setLocation(LocationInfo value) {
        copyOnWrite();
        ModuleMessage module = (ModuleMessage) instance;
        module.location = value;
        // Bit 4 marks location as set, alongside bits 1 and 2 for handler and option.
        module.bits |= 4;
        return this;
    }

    public final ModuleBuilder setCount(int value) {
        copyOnWrite();
        ((ModuleMessage) instance).count = value;
        return this;
    }

    public final ModuleBuilder setKey(String value) {
        copyOnWrite();
        ((ModuleMessage) instance).key = value;
        return this;
    }

    ModuleBuilder(byte marker) {
        this();
    }
}
