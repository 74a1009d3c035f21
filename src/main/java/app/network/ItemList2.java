/*
 * Message class with string fields such as id, kind, url and token plus two list fields, answering
 * numbered dispatch requests for instances, a builder, the shared default and a lazily built
 * parser. Every string starts empty and both lists start as the shared empty list, and the getters
 * hand those list objects out directly.
 */
package app.network;

import com.google.protobuf.Parser;
import java.util.List;

public final class ItemList2 extends GeneratedMessageLite {
    private static volatile Parser<aMt> PARSER;
    static final ItemList2 DEFAULT_INSTANCE;
    private int bitField0;
    String etag;
    /**
     * Its getter returns this field as a List, so Converter must be a List type for the code to
     * compile.
     */
    private Converter itemsList;
    private Converter optionsList;
    String id;
    String kind;
    String locale;
    String mimeType;
    String region;
    String token;
    String url;

    @Override
    protected final Object dispatch(int defaultValue, Object value) {
        switch (defaultValue - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", "", "", "", "", "", "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ItemList2();
            case 4:
                return new ItemListBuilder3((byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // One local serves both the unlocked read and the locked recheck, so a single
                // return covers both paths.
                Parser<aMt> parser = PARSER;
                if (parser == null) {
                    synchronized (ItemList2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    static {
        ItemList2 itemList = new ItemList2();
        DEFAULT_INSTANCE = itemList;
        GeneratedMessageLite.registerDefaultInstance(ItemList2.class, itemList);
    }

    private ItemList2() {
        this.id = "";
        this.kind = "";
        this.url = "";
        this.mimeType = "";
        this.token = "";
        this.region = "";
        this.locale = "";
        this.itemsList = Converters.EMPTY_LIST;
        this.optionsList = Converters.EMPTY_LIST;
        this.etag = "";
    }

    /**
     * Returns the stored list itself, not a copy; before any change it is Converters.EMPTY_LIST.
     */
    public final List getItemsList() {
        return this.itemsList;
    }

    public final List getOptionsList() {
        return this.optionsList;
    }
}
