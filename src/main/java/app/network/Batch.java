/*
 * Defines a message with one list field, items_, and passes its default instance to
 * registerDefault when the class loads. The runtime reaches it through dispatch, which creates
 * instances, builders and one lazily built shared parser. newBuilder starts a builder from the
 * default, and addAllItems appends to the list after making it writable.
 */
package app.network;

import com.google.protobuf.Parser;
import java.util.List;

public final class Batch extends ProtoMessage {
    static final Batch DEFAULT_INSTANCE = new Batch();
    private static volatile Parser<aMt> parser;
    private ProtoList items_ = emptyList();

    static {
        ProtoMessage.registerDefault(Batch.class, DEFAULT_INSTANCE);
    }

    private Batch() { }
    public static BatchBuilder newBuilder() { return (BatchBuilder) DEFAULT_INSTANCE.createBuilder(); }

    final void addAllItems(Iterable iterable) {
        ProtoList instance = items_;
        // A list that reports itself unmodifiable is first swapped for a mutable copy, so the add
        // below never targets a list marked unmodifiable.
        if (!instance.isModifiable()) { items_ = ProtoMessage.mutableCopy(instance); }
        AbstractMessage.addAll(iterable, items_);
    }

    // Answers the message runtime's requests, selected by operation number.
    @Override
    protected final Object dispatch(int method, Object arg0, Object arg1) {
        // After the shift, request 1 yields the byte 1, 3 the field table, 4 a new Batch, 5 a
        // builder, 6 the default and 7 the parser; 2 or any other number reaches throw null, which
        // raises a NullPointerException.
        int i = method - 1;
        if (i == 0) { return (byte) 1; }
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    if (i == 5) { return DEFAULT_INSTANCE; }
                    if (i != 6) { throw null; }
                    Parser<aMt> result = parser;
                    if (result == null) {
                        synchronized (Batch.class) {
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
                return new BatchBuilder(null);
            }
            return new Batch();
        }
        Object[] objects = {"", BatchItem.class};
        return buildMessageInfo(DEFAULT_INSTANCE, "", objects);
    }

    public static Batch getDefaultInstance() { return DEFAULT_INSTANCE; }
    public final List getItemsList() { return items_; }
}
