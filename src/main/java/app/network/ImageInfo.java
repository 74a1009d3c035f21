/*
 * Message type with width, height, kind, name and a PairOfPairsMessage metadata field. Unlike a
 * type that returns a constant, it keeps a memoized initialization byte: index 0 returns it, and
 * any index outside 0 and 2 to 6 overwrites it. The remaining indexes return schema info, new
 * instances, ImageInfoBuilder builders, the default instance and a lazily created parser.
 */
package app.network;

import com.google.protobuf.Parser;

public final class ImageInfo extends GeneratedMessageLite {
    private static volatile Parser<aMt> PARSER;
    static final ImageInfo DEFAULT_INSTANCE = new ImageInfo();
    private int bitField0;
    private PairOfPairsMessage metadata;
    private int width;
    private int height;
    private int kind;
    /**
     * 2 is the value before anything is stored, and dynamicMethod only ever writes 0 or 1 here.
     */
    private byte memoizedIsInitialized = 2;
    private String name = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ImageInfo.class, DEFAULT_INSTANCE);
    }

    private ImageInfo() {
    }

    @Override

    protected final Object dynamicMethod(int method, Object obj) {
        // After subtracting one: 0 initialization state, 1 store initialization state,
        // 2 schema info, 3 new instance, 4 builder, 5 default instance, 6 parser.
        int index = method - 1;
        if (index != 0) {
            int zero = 0;
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                // Example: dynamicMethod(2, someObject) stores 1 and returns null,
                                // and a later dynamicMethod(1, x) returns 1; passing null instead
                                // stores 0.
                                if (obj == null) {
                                    zero = 0;
                                } else {
                                    zero = 1;
                                }
                                // This writes to this object, so calling it on DEFAULT_INSTANCE
                                // changes the byte for every holder of the shared default.
                                this.memoizedIsInitialized = (byte) zero;
                                return null;
                            }
                            // The volatile PARSER is read once, then rechecked under the class
                            // lock, so only one LazyParser is ever published.
                            Parser<aMt> parser = PARSER;
                            if (parser == null) {
                                Parser<aMt> parser1;
                                synchronized (ImageInfo.class) {
                                    parser1 = PARSER;
                                    if (parser1 == null) {
                                        parser1 = new LazyParser(DEFAULT_INSTANCE);
                                        PARSER = parser1;
                                    }
                                }
                                return parser1;
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ImageInfoBuilder((byte) 0);
                }
                return new ImageInfo();
            }
            // ZeroToTwoStateValidator, accepting only 0 to 2, is the seventh and last entry.
            Object[] os = {"", "", "", "", "", "", ZeroToTwoStateValidator.INSTANCE};
            ImageInfo defaultInstance = DEFAULT_INSTANCE;
            return new MessageInfo(defaultInstance, "", os);
        }
        return this.memoizedIsInitialized;
    }
}
