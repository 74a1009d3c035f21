/*
 * Builder for Wrapper that starts from Wrapper.defaultInstance and sets its string value.
 */
package app.network;

public final class WrapperBuilder extends GeneratedBuilder {
    private WrapperBuilder() {
        super(Wrapper.defaultInstance);
    }

    WrapperBuilder(byte b) {
        this();
    }

    public final WrapperBuilder setValue(String value) {
        ensureMutable();
        Wrapper wrapper = (Wrapper) this.instance;
        // The case is set to 1 together with the value, so readers of valueCase know a string is
        // stored.
        wrapper.valueCase = 1;
        wrapper.value = value;
        return this;
    }
}
