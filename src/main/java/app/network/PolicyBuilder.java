/*
 * Builder for PolicyOptions; both constructors start from PolicyOptions' default instance.
 */
package app.network;

public final class PolicyBuilder extends GeneratedBuilder {

    private PolicyBuilder() {
        super(PolicyOptions.DEFAULT_INSTANCE);
    }

    PolicyBuilder(byte b) {
        super(PolicyOptions.DEFAULT_INSTANCE);
    }
}
