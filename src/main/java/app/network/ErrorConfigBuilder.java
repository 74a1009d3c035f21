/*
 * Builder for ErrorConfig, seeded with its default instance; the byte constructor ignores its
 * argument.
 */
package app.network;

public final class ErrorConfigBuilder
        extends GeneratedBuilder {
    private ErrorConfigBuilder() {
        super(ErrorConfig.DEFAULT_INSTANCE);
    }

    ErrorConfigBuilder(byte by) {
        this();
    }
}
