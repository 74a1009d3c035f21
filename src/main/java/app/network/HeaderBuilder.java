/*
 * Builder started from DetailedRecord.DEFAULT_INSTANCE; the byte argument is ignored.
 */
package app.network;

public final class HeaderBuilder extends Builder {
    private HeaderBuilder() {
        super(DetailedRecord.DEFAULT_INSTANCE);
    }

    HeaderBuilder(byte marker) {
        this();
    }
}
