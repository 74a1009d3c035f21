/*
 * Defines the VehicleProfile message: a StatusMessage header, three Converter fields and an int
 * revision, all private. The header starts null and the Converter fields start as
 * Converters.EMPTY_LIST. The schema array names Catalog, VoiceLoadChangeResponse and Option
 * classes alongside its other entries. dynamicMethod hands the base class instances, builders and
 * a parser created once, and the static block registers the default instance.
 */
package app.network;

import com.google.protobuf.Parser;

public final class VehicleProfile extends GeneratedMessageLite<VehicleProfile, VehicleProfileBuilder> {
    private static volatile Parser<aMt> parser;
    static final VehicleProfile defaultInstance;
    /**
     * No accessor is defined here, so header stays null on a fresh or default instance.
     */
    private StatusMessage header;
    private Converter vehicleName = Converters.EMPTY_LIST;
    private Converter vehicleModel = Converters.EMPTY_LIST;
    private Converter vehicleColor = Converters.EMPTY_LIST;
    private int revision;

    private VehicleProfile() {}

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        Parser<aMt> messageSchema;
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Eight entries, with class references at the third, fifth and seventh positions;
                // the array goes to RawMessageInfo together with defaultInstance.
                Object[] params = new Object[]{"", "", Catalog.class, "", VoiceLoadChangeResponse.class, "", Option.class, ""};
                return new RawMessageInfo(defaultInstance, "", params);
            case 3:
                return new VehicleProfile();
            case 4:
                return new VehicleProfileBuilder((byte) 0);
            case 5:
                return defaultInstance;
            case 6:
                messageSchema = parser;
                // The volatile read lets callers skip the lock after the parser exists, and the
                // re-check inside the lock prevents a second LazyParser.
                if (messageSchema == null) {
                    synchronized (VehicleProfile.class) {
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
        defaultInstance = new VehicleProfile();
        GeneratedMessageLite.registerDefaultInstance(VehicleProfile.class, defaultInstance);
    }
}
