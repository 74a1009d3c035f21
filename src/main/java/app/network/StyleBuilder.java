/*
 * StyleBuilder only seeds itself with ProfileMessage2.DEFAULT_INSTANCE and has no setters.
 */
package app.network;

public final class StyleBuilder extends GeneratedBuilder {
    private StyleBuilder() {
        super((ProfileMessage2) ProfileMessage2.DEFAULT_INSTANCE);
    }

    StyleBuilder(byte marker) {
        this();
    }
}
