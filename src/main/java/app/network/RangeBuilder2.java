/*
 * Builder started from Range.DEFAULT_INSTANCE; the byte argument is ignored.
 */
package app.network;

public final class RangeBuilder2 extends Builder {
    private RangeBuilder2() {
        super(Range.DEFAULT_INSTANCE);
    }

    RangeBuilder2(byte marker) {
        this();
    }
}
