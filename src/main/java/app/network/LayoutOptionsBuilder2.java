/*
 * LayoutOptionsBuilder2 only seeds itself with the default LayoutOptions2 and has no setters.
 */
package app.network;

public final class LayoutOptionsBuilder2 extends GeneratedBuilder {
    private LayoutOptionsBuilder2() {
        super(LayoutOptions2.DEFAULT_INSTANCE);
    }

    LayoutOptionsBuilder2(byte marker) {
        this();
    }
}
