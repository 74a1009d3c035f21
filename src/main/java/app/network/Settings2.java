/*
 * Defines a message with an enabled flag, a label string and a tags list whose table entry names
 * SettingsTag, and registers its default at class load. Only getLabel is exposed here. dispatch
 * serves the runtime's numbered requests and builds its parser once.
 */
package app.network;

import com.google.protobuf.Parser;

public final class Settings2 extends ProtoMessage {
    static final Settings2 DEFAULT_INSTANCE = new Settings2();
    private static volatile Parser<aMt> parser;
    private int bits;
    private boolean enabled;
    private String label_ = "";
    private ProtoList tags_ = emptyList();

    static {
        ProtoMessage.registerDefault(Settings2.class, DEFAULT_INSTANCE);
    }

    private Settings2() {}

    // Answers the message runtime's requests, selected by operation number.
    @Override
    protected final Object dispatch(int method, Object arg0, Object arg1) {
        // After the shift: 1 returns the byte 1, 3 the field table, 4 a new Settings2, 5 a
        // SettingsBuilder, 6 the default, 7 the parser; 2 and others throw null.
        int i = method - 1;
        if (i == 0) { return (byte) 1; }
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    if (i == 5) { return DEFAULT_INSTANCE; }
                    if (i != 6) { throw null; }
                    // The local copy spares a second volatile read on the path taken once a parser
                    // exists.
                    Parser<aMt> result = parser;
                    if (result == null) {
                        synchronized (Settings2.class) {
                            result = parser;
                            if (result == null) {
                                result = new DefaultMessageParser(DEFAULT_INSTANCE);
                                parser = result;
                            }
                            return result;
                        }
                    }
                    return result;
                }
                return new SettingsBuilder(null);
            }
            return new Settings2();
        }
        Object[] objects = {"", "", "", SettingsTag.class, ""};
        return buildMessageInfo(DEFAULT_INSTANCE, "", objects);
    }

    public final String getLabel() { return label_; }
}
