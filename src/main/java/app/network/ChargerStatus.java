/*
 * Defines the ChargerStatus message, which holds seven int fields, one boolean and two Converter
 * fields. Its dynamicMethod follows the same numbered dispatch as the other messages in this
 * package. The class-level defaultInstance is made and registered in the static block, and both
 * ChargerStatusBuilder and the lazily built parser are seeded from it.
 */
package app.network;

import com.google.protobuf.Parser;

public final class ChargerStatus extends GeneratedMessageLite<ChargerStatus, ChargerStatusBuilder> {
    private static volatile Parser<aMt> parser;
    static final ChargerStatus defaultInstance;
    private int status;
    private int maxPower;
    private int flags;
    private int priceCents;
    private int idleFee;
    private int timeoutSeconds;
    /**
     * The name and stationId fields start as the shared Converters.EMPTY_LIST value, so a fresh
     * message never holds null there.
     */
    private Converter name = Converters.EMPTY_LIST;
    private int portCount;
    private Converter stationId = Converters.EMPTY_LIST;
    private boolean available;

    private ChargerStatus() {}

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        Parser<aMt> messageSchema;
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The array has twelve entries, two of them Metrics2.class, and it is handed to
                // RawMessageInfo together with defaultInstance.
                Object[] params = new Object[]{"", "", "", Metrics2.class, "", "", "", "", "", "", "", Metrics2.class};
                return new RawMessageInfo(defaultInstance, "", params);
            case 3:
                return new ChargerStatus();
            case 4:
                return new ChargerStatusBuilder((byte) 0);
            case 5:
                return defaultInstance;
            case 6:
                messageSchema = parser;
                // Double-checked locking. The volatile field lets later callers skip the lock, and
                // only the thread that still sees null inside the lock creates the parser.
                if (messageSchema == null) {
                    synchronized (ChargerStatus.class) {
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
        defaultInstance = new ChargerStatus();
        GeneratedMessageLite.registerDefaultInstance(ChargerStatus.class, defaultInstance);
    }
}
