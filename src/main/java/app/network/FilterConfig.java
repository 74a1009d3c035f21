/*
 * Message type with one shared default instance, registered at class load, and a newBuilder entry
 * that returns a PhotoRequestBuilder. asInterface reports the message as initialized and builds
 * the schema from the default instance and a fixed array that carries this package's enum verifier
 * singletons. It also creates new instances and builders and lazily builds one parser that all
 * callers share.
 */
package app.network;

import com.google.protobuf.Parser;

public final class FilterConfig extends GeneratedMessageLite {
    static final FilterConfig defaultInstance = new FilterConfig();
    private static volatile Parser<aMt> parser;
    int bitField0_;
    int mode_;
    int type_;
    int style_;
    boolean enabled_;
    boolean visible_;
    int position_;
    int orientation_;
    FlagsMessage2 flagsConfig_;
    private int layout_;
    private int alignment_;
    private int size_;
    private int theme_;
    private WidgetSettings widgetSettings_;
    IntList options_ = IntArrayList.EMPTY_LIST;

    public static PhotoRequestBuilder newBuilder() {
        // The cast expects the PhotoRequestBuilder type that case 4 of asInterface creates.
        return (PhotoRequestBuilder) defaultInstance.createBuilder();
    }

    // Runtime hook chosen by method code: 0 init state, 2 schema, 3 new instance, 4 builder, 5 default, 6 parser
    @Override
    protected final Object asInterface(int position, Object obj) {
        switch (position - 1) {
            case 0:
                // Initialization is fixed at 1 here; nothing is stored, unlike ElementMessage's
                // flag.
                return (byte) 1;
            case 2:
                // The verifiers are shared INSTANCE singletons, so each schema build allocates
                // none of them.
                Object[] objArr = {"", "", FlagValidator.INSTANCE, "", DurationValidator.INSTANCE, "", FormatValidator.INSTANCE, "", SearchTypeValidator.INSTANCE,
                        "", "", "", ToggleValidator.INSTANCE, "", PositionValidator.INSTANCE, "", "",
                        RangeValidator.INSTANCE, "", ContentTypeValidator.INSTANCE, "", WidgetOrientationValidator.INSTANCE, "",
                        ModeValidator.INSTANCE, ""};
                FilterConfig messageLite = defaultInstance;
                return new RawMessageInfo(messageLite, "", objArr);
            case 3:
                return new FilterConfig();
            case 4:
                return new PhotoRequestBuilder((byte) 0);
            case 5:
                return defaultInstance;
            case 6:
                // The volatile field is read once without the lock, read again under the class
                // lock, and set only if still null, so concurrent first calls build a single
                // parser.
                Parser<aMt> currentParser = parser;
                if (currentParser == null) {
                    synchronized (FilterConfig.class) {
                        currentParser = parser;
                        if (currentParser == null) {
                            currentParser = new DefaultInstanceBasedParser(defaultInstance);
                            parser = currentParser;
                        }
                    }
                }
                return currentParser;
            default:
                // Any code without a case ends here; throw null raises a NullPointerException.
                throw null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(FilterConfig.class, defaultInstance);
    }

    private FilterConfig() {
    }
}
