package app.network;

public final class SettingsParserB extends GeneratedBuilder {
    SettingsParserB(byte b) {
        super(SectionEMessage.PARSER);
    }

    private SettingsParserB() {
        super(null);
        throw null;
    }
}
