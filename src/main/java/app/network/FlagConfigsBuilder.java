/*
 * Builder for FlagConfigs that starts from FlagConfigs.DEFAULT_INSTANCE. Each mutator calls
 * copyOnWrite, then calls the matching package-private method on the held instance, then returns
 * this so calls can be chained.
 */
package app.network;

public final class FlagConfigsBuilder extends MessageBuilderBase2 {
    FlagConfigsBuilder(byte[] bs) {
        super(FlagConfigs.DEFAULT_INSTANCE);
    }

    public final FlagConfigsBuilder clearBooleanFlags() {
        // Every mutator uses the same two steps in this order: copyOnWrite first, then the change
        // on instance. Keep that order when adding a mutator, so the change never lands before
        // copyOnWrite has run.
        copyOnWrite();
        ((FlagConfigs) instance).clearBooleanFlags();
        return this;
    }

    public final FlagConfigsBuilder clearBytesFlags() {
        copyOnWrite();
        ((FlagConfigs) instance).clearBytesFlags();
        return this;
    }

    public final FlagConfigsBuilder addAllStringFlags(Iterable iterable) {
        copyOnWrite();
        ((FlagConfigs) instance).addAllStringFlags(iterable);
        return this;
    }

    public final FlagConfigsBuilder addAllBytesFlags(Iterable iterable) {
        copyOnWrite();
        ((FlagConfigs) instance).addAllBytesFlags(iterable);
        return this;
    }

    public final FlagConfigsBuilder clearDoubleFlags() {
        copyOnWrite();
        ((FlagConfigs) instance).clearDoubleFlags();
        return this;
    }

    public final FlagConfigsBuilder addAllBooleanFlags(Iterable iterable) {
        copyOnWrite();
        ((FlagConfigs) instance).addAllBooleanFlags(iterable);
        return this;
    }

    public final FlagConfigsBuilder addAllDoubleFlags(Iterable iterable) {
        copyOnWrite();
        ((FlagConfigs) instance).addAllDoubleFlags(iterable);
        return this;
    }

    public final FlagConfigsBuilder clearStringFlags() {
        copyOnWrite();
        ((FlagConfigs) instance).clearStringFlags();
        return this;
    }
}
