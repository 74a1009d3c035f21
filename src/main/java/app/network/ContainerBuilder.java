/*
 * Builder bound to ContainerMessage.DEFAULT_INSTANCE; the byte constructor argument is ignored.
 */
package app.network;

public final class ContainerBuilder extends GeneratedBuilder {
    private ContainerBuilder() {
        super(ContainerMessage.DEFAULT_INSTANCE);
    }

    ContainerBuilder(byte b) {
        this();
    }
}
