/*
 * Builder for Batch2 with no setters; the byte argument only selects this constructor.
 */
package app.network;

public final class BatchBuilder extends GeneratedBuilder {

    BatchBuilder(byte b) {
        super(Batch2.defaultInstance);
    }

    // Always throws.
    private BatchBuilder() {
        super(null);
        throw null;
    }
}
