/*
 * Protocol buffer lite message holding a label and a list of items, with SettingsItem named as the
 * nested message class in its field table. The default instance is registered with the base class
 * at class load, and asInterface answers numbered requests with metadata, new instances,
 * Settings4Builder instances, the default instance or the shared parser.
 */
package app.network;

import com.google.protobuf.Parser;

public final class Settings4 extends GeneratedMessageLite {
    private Settings4() {
    }

    final static Settings4 defaultInstance = new Settings4();

    static {
        GeneratedMessageLite.RemoteActionCompatParcelizer(Settings4.class, defaultInstance);
    }

    String label = "";
    Converter items = Converters.asInterface;

    // Runtime hook keyed by request number; unknown numbers throw.
    @Override
    protected final Object asInterface(int i, Object obj) {
        // i = 3 builds the MessageInfo from the default instance and objArr; i = 2 and any number
        // past 7 throw NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", SettingsItem.class, ""};
                Settings4 defaultInstance = Settings4.defaultInstance;
                return new MessageInfo(defaultInstance, "", objArr);
            case 3:
                return new Settings4();
            case 4:
                return new Settings4Builder((byte) 0);
            case 5:
                return Settings4.defaultInstance;
            case 6:
                Parser<aMt> parser = Settings4.parser;
                if (parser == null) {
                    synchronized (Settings4.class) {
                        parser = Settings4.parser;
                        if (parser == null) {
                            parser = new LazyParser(Settings4.defaultInstance);
                            Settings4.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    private static volatile Parser<aMt> parser;
}
