/*
 * Subclass of aMo whose byte constructor ignores its argument and passes
 * TraceFlagsMessage.DEFAULT_INSTANCE up.
 */
package app.network;

public final class DefaultTaskRunner extends aMo {
    DefaultTaskRunner(byte b) {
        super(TraceFlagsMessage.DEFAULT_INSTANCE);
    }

    private DefaultTaskRunner() {
        super(null);
        throw null;
    }
}
