/*
 * Defines the VehicleStatus message, with two private ints, batteryLevel and chargeState, that
 * start at 0. It has no accessors, so the values are reached through the message machinery behind
 * dynamicMethod. That method answers the base class's numbered requests, and the static block
 * creates and registers the shared default instance.
 */
package app.network;

import com.google.protobuf.Parser;

public final class VehicleStatus extends GeneratedMessageLite<VehicleStatus, VehicleStatusBuilder> {
    private static volatile Parser<aMt> parser;
    static final VehicleStatus defaultInstance;
    private int batteryLevel;
    private int chargeState;

    private VehicleStatus() {}

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        Parser<aMt> messageSchema;
        // Case k answers request code k+1. For example, code 7 returns the parser and code 6
        // returns defaultInstance.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] params = new Object[]{"", ""};
                return new RawMessageInfo(defaultInstance, "", params);
            case 3:
                return new VehicleStatus();
            case 4:
                return new VehicleStatusBuilder((byte) 0);
            case 5:
                return defaultInstance;
            case 6:
                messageSchema = parser;
                // The second read under the VehicleStatus class lock means two racing threads end
                // up with the same parser.
                if (messageSchema == null) {
                    synchronized (VehicleStatus.class) {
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
        defaultInstance = new VehicleStatus();
        GeneratedMessageLite.registerDefaultInstance(VehicleStatus.class, defaultInstance);
    }
}
