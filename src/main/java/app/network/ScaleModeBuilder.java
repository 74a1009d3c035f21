/*
 * ScaleModeBuilder only seeds itself with the default ScaleMode2 and has no setters.
 */
package app.network;

public final class ScaleModeBuilder extends GeneratedBuilder {
    private ScaleModeBuilder() {
        super((ScaleMode2) ScaleMode2.DEFAULT_INSTANCE);
    }

    ScaleModeBuilder(byte marker) {
        this();
    }
}
