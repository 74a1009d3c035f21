/*
 * Builder for ClientConfig3, starting from its default instance. Each of the four boolean setters
 * calls ensureMutable, writes one field of the instance and returns the builder for chaining.
 */
package app.network;

public final class FlagsBuilder5 extends GeneratedBuilder {
    private FlagsBuilder5() {
        super(ClientConfig3.defaultInstance);
    }

    FlagsBuilder5(byte b) {
        this();
    }

    public final FlagsBuilder5 setVerbose(boolean value) {
        ensureMutable();
        ((ClientConfig3) this.instance).verbose = value;
        return this;
    }

    public final FlagsBuilder5 setEnabled(boolean value) {
        ensureMutable();
        ((ClientConfig3) this.instance).enabled = value;
        return this;
    }

    public final FlagsBuilder5 setDebug(boolean value) {
        ensureMutable();
        ((ClientConfig3) this.instance).debug = value;
        return this;
    }

    public final FlagsBuilder5 setStrict(boolean value) {
        ensureMutable();
        ((ClientConfig3) this.instance).strict = value;
        return this;
    }
}
