/*
 * ProfileConfig is a message with many fields: strings, ints, several sub-messages, a bits field
 * and an items list. Its builder is ItemListBuilder2, and addAllItems grows the list in place. Its
 * static block registers the default instance and then also builds a MessageRegistration linking
 * DeprecatedInfo's default to this one.
 */
package app.network;

import com.google.protobuf.Parser;

public final class ProfileConfig extends GeneratedMessageLite {
    private static volatile Parser<aMt> PARSER;
    private String title = "";
    private String subtitle = "";
    private ConfigFlags options;
    private String description = "";
    private LabelMessage3 fallback;
    private int limit;
    private int offset;
    private String locale = "";
    private int bits;
    private TimestampMessage header;
    private AddressMessage footer;
    /**
     * Starts as Converters.EMPTY; addAllItems swaps it for a mutable copy before adding anything.
     */
    Converter items = Converters.EMPTY;
    private int count;

    private ProfileConfig() {
    }

    public static ItemListBuilder2 newBuilder() {
        return (ItemListBuilder2) DEFAULT_INSTANCE.createBuilder();
    }

    static final ProfileConfig DEFAULT_INSTANCE = new ProfileConfig();

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because the field initializer comes first in
        // the source.
        GeneratedMessageLite.registerDefaultInstance(ProfileConfig.class, DEFAULT_INSTANCE);
        DeprecatedInfo defaultInstance = DeprecatedInfo.DEFAULT_INSTANCE;
        MessageKind kind = MessageKind.MESSAGE;
        MessageInfoFactory factory = new MessageInfoFactory(kind);
        // The new object is not stored anywhere, so anything it does must happen inside its
        // constructor.
        new MessageRegistration(defaultInstance, DEFAULT_INSTANCE, factory);
    }

    @Override
    protected final Object asInterface(int method, Object arg) {
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            // Besides strings, the schema array holds ValueConverter, KindConverter and ItemKind
            // instances, and its order is what the parser relies on.
            Object[] objects = {
                    "",
                    "",
                    ValueConverter.INSTANCE,
                    "",
                    KindConverter.INSTANCE,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    ItemKind.INSTANCE,
                    "",
                    ""
            };
            ProfileConfig instance = DEFAULT_INSTANCE;
            return new MessageInfo(instance, "",
                    objects);
        }
        if (index == 3) {
            return new ProfileConfig();
        }
        if (index == 4) {
            // ItemListBuilder2 is the builder type for this message, matching newBuilder's cast.
            return new ItemListBuilder2((byte) 0);
        }
        if (index == 5) {
            return DEFAULT_INSTANCE;
        }
        if (index != 6) {
            throw null;
        }
        Parser<aMt> parser = PARSER;
        if (parser == null) {
            Parser<aMt> parser1;
            synchronized (ProfileConfig.class) {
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

    final void addAllItems(Iterable values) {
        Converter current = items;
        // Replaces an immutable list with a mutable copy of double capacity before adding, so an
        // items list of size 4 becomes capacity 8. Every value from the iterable is then appended
        // with Lists.addAll.
        if (!current.isMutable()) {
            int size = current.size();
            items = current.mutableCopyWithCapacity(size + size);
        }
        Lists.addAll(values, items);
    }
}
