/*
 * Builder started from Flags2.DEFAULT_INSTANCE; the byte argument is ignored.
 */
package app.network;

public final class FlagsBuilder3 extends Builder {
    private FlagsBuilder3() {
        super(Flags2.DEFAULT_INSTANCE);
    }

    FlagsBuilder3(byte marker) {
        this();
    }
}
