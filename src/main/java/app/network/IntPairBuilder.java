/*
 * Builder for IntPair with chained setFirst and setSecond; each calls copyOnWrite before changing
 * the builder's IntPair.
 */
package app.network;

public final class IntPairBuilder extends MessageBuilderBase2 {
    IntPairBuilder(byte[] marker) {
        super(IntPair.DEFAULT_INSTANCE);
    }

    public final IntPairBuilder setFirst(int i) {
        copyOnWrite();
        ((IntPair) instance).setFirst(i);
        return this;
    }

    public final IntPairBuilder setSecond(int i) {
        copyOnWrite();
        ((IntPair) instance).setSecond(i);
        return this;
    }
}
