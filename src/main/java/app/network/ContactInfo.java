/*
 * ContactInfo is a message holding four strings (email, phone, address and name), filled in
 * through ContactInfoBuilder. Its asInterface method serves the schema, new instances, builders,
 * the default instance and one shared parser.
 */
package app.network;

import com.google.protobuf.Parser;

public final class ContactInfo extends GeneratedMessageLite {
    private static volatile Parser<aMt> PARSER;
    /**
     * Each string starts as empty rather than null, so a fresh or default instance reads as empty
     * text until a setter runs.
     */
    String email = "";
    String phone = "";
    String address = "";
    String name = "";

    private ContactInfo() {
    }

    public static ContactInfoBuilder newBuilder() {
        return (ContactInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Must be initialized before the static block below, which registers it; Java runs static
     * initializers in the order they appear in the source.
     */
    static final ContactInfo DEFAULT_INSTANCE = new ContactInfo();

    static {
        GeneratedMessageLite.registerDefaultInstance(ContactInfo.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object asInterface(int method, Object arg) {
        // Example: method 6 gives index 5 and returns the shared default, while method 2 gives
        // index 1, which has no branch and throws.
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            Object[] objects = {
                    "",
                    "",
                    "",
                    "",
            };
            ContactInfo instance = DEFAULT_INSTANCE;
            return new MessageInfo(instance, "",
                    objects);
        }
        if (index == 3) {
            return new ContactInfo();
        }
        if (index == 4) {
            return new ContactInfoBuilder((byte) 0);
        }
        if (index == 5) {
            return DEFAULT_INSTANCE;
        }
        if (index != 6) {
            throw null;
        }
        // If two threads both read null here, the second check inside the lock stops them from
        // creating a second LazyParser.
        Parser<aMt> parser = PARSER;
        if (parser == null) {
            Parser<aMt> parser1;
            synchronized (ContactInfo.class) {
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
}
