/*
 * Builder started from Batch4.DEFAULT_INSTANCE; the byte argument is ignored.
 */
package app.network;

public final class BatchBuilder3 extends Builder {
    private BatchBuilder3() {
        super(Batch4.DEFAULT_INSTANCE);
    }

    BatchBuilder3(byte marker) {
        this();
    }
}
