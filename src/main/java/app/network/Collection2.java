/*
 * Defines a message holding an optional ItemList and a list of entries, and passes its default to
 * registerDefault at class load. dispatch answers the runtime's numbered requests, and getItemList
 * hides an unset nested list behind ItemList's default instance.
 */
package app.network;

import com.google.protobuf.Parser;
import java.util.List;

public final class Collection2 extends ProtoMessage {
    static final Collection2 DEFAULT_INSTANCE = new Collection2();
    private static volatile Parser<aMt> parser;
    private int bits;
    private ItemList itemList_;
    private ProtoList entries_ = emptyList();

    static {
        ProtoMessage.registerDefault(Collection2.class, DEFAULT_INSTANCE);
    }

    private Collection2() {
    }

    /**
     * Never returns null: while itemList_ is null, the shared ItemList.DEFAULT_INSTANCE comes back
     * instead.
     */
    public final ItemList getItemList() {
        ItemList instance = itemList_;
        return instance == null ? ItemList.getDefaultInstance() : instance;
    }

    // Answers the message runtime's requests, selected by operation number.
    @Override
    protected final Object dispatch(int method, Object arg0, Object arg1) {
        // Request numbers map as: 1 gives the byte 1, 3 the field table, 4 a new Collection2, 5 a
        // CollectionBuilder, 6 the default, 7 the parser; 2 and others throw null.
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
                    // Double-checked creation: once set, the volatile field is read without the
                    // lock, and it is re-read under the class lock so only one parser gets built.
                    Parser<aMt> result = parser;
                    if (result == null) {
                        synchronized (Collection2.class) {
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
                return new CollectionBuilder(null);
            }
            return new Collection2();
        }
        Object[] objects = {"", "", Detail.class, ""};
        return buildMessageInfo(DEFAULT_INSTANCE, "", objects);
    }

    public final List getEntriesList() {
        return entries_;
    }
}
