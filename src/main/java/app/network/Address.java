/*
 * Defines the Address message, with two strings, street and city, that both start empty rather
 * than null. The GeneratedMessageLite base asks dynamicMethod for what it needs by request number.
 * The static block creates and registers defaultInstance once, and AddressBuilder and the parser
 * are both built from that shared instance.
 */
package app.network;

import com.google.protobuf.Parser;

public final class Address extends GeneratedMessageLite<Address, AddressBuilder> {
    private static volatile Parser<aMt> parser;
    static final Address defaultInstance;
    private String street = "";
    private String city = "";

    private Address() {}

    /**
     * Request codes are shifted down by one before the switch. Code 1 returns the byte 1 and code
     * 7 returns the cached parser. Code 2 has no case, so it reaches throw null and raises a
     * NullPointerException.
     */
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        Parser<aMt> messageSchema;
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] params = new Object[]{"", ""};
                return new RawMessageInfo(defaultInstance, "", params);
            case 3:
                return new Address();
            case 4:
                return new AddressBuilder((byte) 0);
            case 5:
                return defaultInstance;
            case 6:
                messageSchema = parser;
                // The parser field is read again under the class lock, so only the first thread
                // builds a LazyParser.
                if (messageSchema == null) {
                    synchronized (Address.class) {
                        messageSchema = parser;
                        if (messageSchema == null) {
                            messageSchema = new LazyParser(defaultInstance);
                            parser = messageSchema;
                        }
                    }
                }
                return messageSchema;
            default:
                throw null;
        }
    }

    static {
        defaultInstance = new Address();
        GeneratedMessageLite.registerDefaultInstance(Address.class, defaultInstance);
    }
}
