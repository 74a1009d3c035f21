/*
 * Builds Batch messages: addAllItems calls copyOnWrite, appends every item to the builder's Batch
 * and returns the builder for chaining.
 */
package app.network;

public final class BatchBuilder extends MessageBuilderBase2 {
    BatchBuilder(byte[] marker) {
        super(Batch.DEFAULT_INSTANCE);
    }

    public final BatchBuilder addAllItems(Iterable iterable) {
        copyOnWrite();
        ((Batch) instance).addAllItems(iterable);
        return this;
    }
}
