/*
 * LabelInfoBuilder only seeds itself with the default LabelInfo and has no setters.
 */
package app.network;

public final class LabelInfoBuilder extends GeneratedBuilder {
    private LabelInfoBuilder() {
        super(LabelInfo.DEFAULT_INSTANCE);
    }

    LabelInfoBuilder(byte marker) {
        this();
    }
}
