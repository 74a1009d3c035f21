/*
 * Builder that starts from ConsentRecord.DEFAULT_INSTANCE; the private constructor always throws,
 * so use the byte constructor.
 */
package app.network;

public final class ConsentRecordBuilder extends GeneratedBuilder {

    ConsentRecordBuilder(byte build) {
        super(ConsentRecord.DEFAULT_INSTANCE);
    }

    private ConsentRecordBuilder() {
        super(null);
        if (true) {
            throw null;
        } else {
            return;
        }
    }
}
