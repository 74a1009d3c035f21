/*
 * Defines a message with a kind number, a list of keys, title and subtitle strings, an enabled
 * flag and a score, and registers its default at class load. Presence of title, subtitle and score
 * is read from bits 4, 8 and 16 of bits. getKind decodes the stored kind through KindType. The
 * field table names Detail itself and KindVerifier, which applies the same KindType check that
 * getKind relies on.
 */
package app.network;

import com.google.protobuf.Parser;
import java.util.List;

public final class Detail extends ProtoMessage {
    static final Detail DEFAULT_INSTANCE = new Detail();
    private static volatile Parser<aMt> parser;
    private int bits;
    private int kind_;
    private ProtoList keys_ = emptyList();
    private String title_ = "";
    private String subtitle_ = "";
    private boolean enabled_;
    private double score_;

    static {
        ProtoMessage.registerDefault(Detail.class, DEFAULT_INSTANCE);
    }

    private Detail() {
    }

    // Answers the message runtime's requests, selected by operation number.
    @Override
    protected final Object dispatch(int method, Object arg0, Object arg1) {
        // Shifted request numbers give: 1 the byte 1, 3 the field table, 4 a new Detail, 5 a
        // DetailBuilder, 6 the default, 7 the parser; 2 and others throw null.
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
                    Parser<aMt> result = parser;
                    if (result == null) {
                        synchronized (Detail.class) {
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
                return new DetailBuilder(null);
            }
            return new Detail();
        }
        Object[] objects = {"", "", KindVerifier.INSTANCE, "", Detail.class, "", "", "", ""};
        return buildMessageInfo(DEFAULT_INSTANCE, "", objects);
    }

    public final List getKeysList() {
        return keys_;
    }

    public final String getTitle() {
        return title_;
    }

    public final boolean hasTitle() {
        return (bits & 4) != 0;
    }

    public final String getSubtitle() {
        return subtitle_;
    }

    public final boolean hasSubtitle() {
        return (bits & 8) != 0;
    }

    public final boolean isEnabled() {
        return enabled_;
    }

    public final boolean hasScore() {
        return (bits & 16) != 0;
    }

    /**
     * hasScore is the way to tell whether a score was stored, since this getter alone cannot.
     */
    public final double getScore() {
        return score_;
    }

    public final int getKind() {
        // When KindType.forNumber yields 0, the method reports 1, so getKind never returns 0;
        // every other result passes through unchanged.
        int result = KindType.forNumber(kind_);
        return result == 0 ? 1 : result;
    }
}
