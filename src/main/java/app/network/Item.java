/*
 * Defines a message with a name string and a list of tags, whose field table refers to Detail, and
 * registers its default when the class loads. Getters return the stored values directly. dispatch
 * serves the runtime's numbered requests with a lazily built parser.
 */
package app.network;

import com.google.protobuf.Parser;
import java.util.List;

public final class Item extends ProtoMessage {
    private static volatile Parser<aMt> parser;
    static final Item DEFAULT_INSTANCE = new Item();
    private int bits;
    private String name_ = "";
    private ProtoList tags_ = emptyList();

    static {
        ProtoMessage.registerDefault(Item.class, DEFAULT_INSTANCE);
    }

    private Item() {
    }

    // Answers the message runtime's requests, selected by operation number.
    @Override
    protected final Object dispatch(int method, Object arg0, Object arg1) {
        // Once shifted: 1 returns the byte 1, 3 the field table, 4 a new Item, 5 an ItemBuilder, 6
        // the default, 7 the parser; 2 or any other value throws null as a NullPointerException.
        int i = method - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    if (i == 5) {
                        return DEFAULT_INSTANCE;
                    }
                    if (i != 6) {
                        throw null;
                    }
                    // The volatile field is read once into a local, so after the first use the
                    // common path takes no lock.
                    Parser<aMt> result = parser;
                    if (result == null) {
                        synchronized (Item.class) {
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
                return new ItemBuilder(null);
            }
            return new Item();
        }
        Object[] objects = {"", "", "", Detail.class};
        return buildMessageInfo(DEFAULT_INSTANCE, "", objects);
    }

    public final String getName() {
        return name_;
    }

    public final List getTagsList() {
        return tags_;
    }
}
