/*
 * Builder for LayoutOptions; both constructors hand LayoutOptions.DEFAULT_INSTANCE to
 * GeneratedBuilder.
 */
package app.network;

public final class LayoutOptionsBuilder extends GeneratedBuilder {

    private LayoutOptionsBuilder() {
        super(LayoutOptions.DEFAULT_INSTANCE);
    }

    LayoutOptionsBuilder(byte b) {
        super(LayoutOptions.DEFAULT_INSTANCE);
    }
}
