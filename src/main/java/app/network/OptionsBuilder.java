/*
 * Builder for Options with no setters; the byte argument only picks this constructor.
 */
package app.network;

public final class OptionsBuilder extends GeneratedBuilder {

    OptionsBuilder(byte b) {
        super(Options.defaultInstance);
    }

    // Always throws.
    private OptionsBuilder() {
        super(null);
        throw null;
    }
}
