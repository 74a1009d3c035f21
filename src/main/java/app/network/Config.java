/*
 * Defines a message with an active flag and four lists (names, ids, values and paths), and passes
 * its default to registerDefault at class load. Getters hand back the stored list objects
 * themselves. hasActive reads bit 1 of bits to tell an unset flag from one set to false. dispatch
 * serves the runtime's numbered requests.
 */
package app.network;

import com.google.protobuf.Parser;
import java.util.List;

public final class Config extends ProtoMessage {
    static final Config DEFAULT_INSTANCE = new Config();
    private static volatile Parser<aMt> parser;
    private int bits;
    private boolean active_;
    private ProtoList names_ = emptyList();
    private ProtoList ids_ = emptyList();
    private ProtoList values_ = emptyList();
    private ProtoList paths_ = emptyList();

    static {
        ProtoMessage.registerDefault(Config.class, DEFAULT_INSTANCE);
    }

    private Config() { }

    // Answers the message runtime's requests, selected by operation number.
    @Override
    protected final Object dispatch(int method, Object arg0, Object arg1) {
        // Requests 1, 3, 4, 5, 6 and 7 return the byte 1, the field table, a new Config, a
        // ConfigBuilder, the default and the parser; 2 and anything else reach throw null.
        int i = method - 1;
        if (i == 0) { return (byte) 1; }
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    if (i == 5) { return DEFAULT_INSTANCE; }
                    if (i != 6) { throw null; }
                    Parser<aMt> result = parser;
                    if (result == null) {
                        synchronized (Config.class) {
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
                return new ConfigBuilder(null);
            }
            return new Config();
        }
        // The table is rebuilt on every call, and NameEntry.class appears in it twice.
        Object[] objects = {"", "", NameEntry.class, "", IdEntry.class, "", ValueEntry.class, "", "", NameEntry.class};
        return buildMessageInfo(DEFAULT_INSTANCE, "", objects);
    }

    public static Config getDefaultInstance() { return DEFAULT_INSTANCE; }
    public final List getNamesList() { return names_; }
    public final List getIdsList() { return ids_; }
    public final List getValuesList() { return values_; }
    public final boolean hasActive() { return (bits & 1) != 0; }
    /**
     * False both when the flag is unset and when it is stored as false; hasActive separates the
     * two.
     */
    public final boolean isActive() { return active_; }
    public final List getPathsList() { return paths_; }
}
