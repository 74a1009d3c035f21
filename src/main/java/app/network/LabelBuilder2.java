/*
 * Builder started from Label2.DEFAULT_INSTANCE; the byte argument is ignored.
 */
package app.network;

public final class LabelBuilder2 extends Builder {
    private LabelBuilder2() {
        super(Label2.DEFAULT_INSTANCE);
    }

    LabelBuilder2(byte marker) {
        this();
    }
}
