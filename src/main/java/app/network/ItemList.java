/*
 * Defines a message with a single list field whose table entry names Item, and registers its
 * default at class load. Collection2.getItemList falls back to that default. getItemsCount and
 * getItemsList both read the same items_ list. dispatch answers the runtime's numbered requests.
 */
package app.network;

import com.google.protobuf.Parser;
import java.util.List;

public final class ItemList extends ProtoMessage {
    static final ItemList DEFAULT_INSTANCE = new ItemList();
    private static volatile Parser<aMt> parser;
    private ProtoList items_ = emptyList();

    static {
        ProtoMessage.registerDefault(ItemList.class, DEFAULT_INSTANCE);
    }

    private ItemList() {
    }

    public final int getItemsCount() {
        return items_.size();
    }

    // Answers the message runtime's requests, selected by operation number.
    @Override
    protected final Object dispatch(int method, Object arg0, Object arg1) {
        // After the shift: 1 gives the byte 1, 3 the field table, 4 a new ItemList, 5 an
        // ItemListBuilder, 6 the default, 7 the parser; 2 and others throw null.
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
                    // The second read under the class lock stops two threads from each building a
                    // parser; the volatile field makes the stored one visible to all threads.
                    Parser<aMt> result = parser;
                    if (result == null) {
                        synchronized (ItemList.class) {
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
                return new ItemListBuilder(null);
            }
            return new ItemList();
        }
        Object[] objects = {"", Item.class};
        return buildMessageInfo(DEFAULT_INSTANCE, "", objects);
    }

    public static ItemList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final List getItemsList() {
        return items_;
    }
}
