package app.network;

public final class EventBuilderSmall extends GeneratedBuilder {
    private EventBuilderSmall() {
        super(EventMessage.DEFAULT_INSTANCE);
    }

    EventBuilderSmall(byte b) {
        this();
    }
}
