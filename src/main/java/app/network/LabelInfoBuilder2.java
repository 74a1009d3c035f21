/*
 * Builder whose package constructor seeds it with LabelInfo2's default instance.
 */
package app.network;

public final class LabelInfoBuilder2 extends GeneratedBuilder {
    LabelInfoBuilder2(byte b) {
        super(LabelInfo2.DEFAULT_INSTANCE);
    }

    private LabelInfoBuilder2() {
        super(null);
        throw null;
    }
}
