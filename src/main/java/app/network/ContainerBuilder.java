package app.network;

public final class ContainerBuilder extends GeneratedBuilder {
    private ContainerBuilder() {
        super(SessionState.defaultInstance);
    }

    ContainerBuilder(byte b) {
        this();
    }
}
