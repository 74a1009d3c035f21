package app.network;

public final class TimingMessageParser extends GeneratedBuilder {
    TimingMessageParser(byte b) {
        super(SectionBMessage.DEFAULT_INSTANCE);
    }

    private TimingMessageParser() {
        super(null);
        throw null;
    }
}
