/*
 * Message with strings, ints, a nested ContactRecord and a PairOfPairsMessage, whose dispatcher
 * keeps an initialization byte instead of always answering 1. Mode 1 returns memoized, and mode 3
 * lists ContactKindVerifier, StatusVerifier2 and LevelVerifier. Mode 4 makes an instance, mode 5
 * an ExtraDetailsBuilder and mode 6 the shared default. Mode 7 returns the parser, created once
 * under the class lock.
 */
package app.network;

import com.google.protobuf.Parser;

public final class PlaceSummary extends GeneratedMessageLite {
    private String title;
    private int bitField;
    static final PlaceSummary defaultInstance;
    private String address;
    private int rank;
    private int count;
    private int kind;
    private byte memoized;
    private int score;
    private ContactRecord location;
    private PairOfPairsMessage geometry;
    private String snippet;
    private static volatile Parser<aMt> parser;
    private String category;
    static {
        PlaceSummary message = new PlaceSummary();
        defaultInstance = message;
        GeneratedMessageLite.registerDefaultInstance(PlaceSummary.class, message);
    }
    private PlaceSummary() {
        // memoized starts at 2, which is neither value the default branch writes, so mode 1
        // returns 2 until that branch has stored 1 or 0.
        this.memoized = 2;
        this.title = "";
        this.address = "";
        // kind starts at 1, while the other ints start at 0.
        this.kind = 1;
        this.category = "";
        this.snippet = "";
    }
    @Override
    protected final Object dynamicMethod(int mode, Object arg) {
        switch (mode - 1) {
            case 0:
                return ((byte)this.memoized);
            case 2:
                return new MessageInfo(PlaceSummary.defaultInstance, "", new Object[]{"", "", "", "", "", "", ContactKindVerifier.INSTANCE, "", "", StatusVerifier2.INSTANCE, "", "", "", LevelVerifier.INSTANCE});
            case 3:
                return new PlaceSummary();
            case 4:
                return new ExtraDetailsBuilder((byte) 0);
            case 5:
                return PlaceSummary.defaultInstance;
            case 6:
                break;
            // Mode 2 (mode - 1 = 1) reaches here, as does any unknown mode; a non-null arg stores
            // 1, a null arg stores 0, and the call returns null.
            default:
                // remembers whether the message was found initialized
                this.memoized = (byte) (arg != null ? 1 : 0);
                return null;
        }
        Parser<aMt> schema = PlaceSummary.parser;
        if(schema == null) {
            synchronized(PlaceSummary.class) {
                schema = PlaceSummary.parser;
                if(schema == null) {
                    schema = new LazyParser(PlaceSummary.defaultInstance);
                    PlaceSummary.parser = schema;
                }
            }
        }
        return schema;
    }
}
