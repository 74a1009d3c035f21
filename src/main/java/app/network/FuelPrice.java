/*
 * Defines the FuelPrice message, which pairs a fuelType code and a price int with a TimedInfo and
 * a Location2. fuelType is private and is read through fuelType(), which maps the stored number
 * onto FuelType constants. dynamicMethod supplies the base class with schema info, fresh
 * instances, a FuelPriceBuilder, the registered default instance, and a parser built on first
 * request and then reused.
 */
package app.network;

import com.google.protobuf.Parser;

public final class FuelPrice extends GeneratedMessageLite<FuelPrice, FuelPriceBuilder> {
    private static volatile Parser<aMt> parser;
    /**
     * This field and updatedAt are package-private references that start as null.
     */
    TimedInfo priceInfo;
    static final FuelPrice defaultInstance;
    Location2 updatedAt;
    /**
     * Stored as a raw int so numbers outside the known range survive without error; fuelType()
     * converts them.
     */
    private int fuelType;
    private int price;

    private FuelPrice() {}

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        Parser<aMt> messageSchema;
        // Codes run through methodToInvoke minus one; code 3 builds RawMessageInfo from
        // defaultInstance and the four-entry array.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] params = new Object[]{"", "", "", ""};
                return new RawMessageInfo(defaultInstance, "", params);
            case 3:
                return new FuelPrice();
            case 4:
                return new FuelPriceBuilder((byte) 0);
            case 5:
                return defaultInstance;
            case 6:
                messageSchema = parser;
                if (messageSchema == null) {
                    synchronized (FuelPrice.class) {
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
        defaultInstance = new FuelPrice();
        GeneratedMessageLite.registerDefaultInstance(FuelPrice.class, defaultInstance);
    }

    /**
     * Translates the stored number 0 through 20 into a FuelType constant through a fixed table.
     * For example, 2 gives REGULAR_UNLEADED, 9 gives SP95_E10 and 20 gives E100. Anything else,
     * including 21 or any negative number, hits the default branch and is set to null.
     */
    public final FuelType fuelType() {
        FuelType fuelType2;
        switch (this.fuelType) {
            case 0:
                fuelType2 = FuelType.FUEL_TYPE_UNSPECIFIED;
                break;
            case 1:
                fuelType2 = FuelType.DIESEL;
                break;
            case 2:
                fuelType2 = FuelType.REGULAR_UNLEADED;
                break;
            case 3:
                fuelType2 = FuelType.MIDGRADE;
                break;
            case 4:
                fuelType2 = FuelType.PREMIUM;
                break;
            case 5:
                fuelType2 = FuelType.SP91;
                break;
            case 6:
                fuelType2 = FuelType.SP91_E10;
                break;
            case 7:
                fuelType2 = FuelType.SP92;
                break;
            case 8:
                fuelType2 = FuelType.SP95;
                break;
            case 9:
                fuelType2 = FuelType.SP95_E10;
                break;
            case 10:
                fuelType2 = FuelType.SP98;
                break;
            case 11:
                fuelType2 = FuelType.SP99;
                break;
            case 12:
                fuelType2 = FuelType.SP100;
                break;
            case 13:
                fuelType2 = FuelType.LPG;
                break;
            case 14:
                fuelType2 = FuelType.E80;
                break;
            case 15:
                fuelType2 = FuelType.E85;
                break;
            case 16:
                fuelType2 = FuelType.METHANE;
                break;
            case 17:
                fuelType2 = FuelType.BIO_DIESEL;
                break;
            case 18:
                fuelType2 = FuelType.TRUCK_DIESEL;
                break;
            case 19:
                fuelType2 = FuelType.DIESEL_PLUS;
                break;
            case 20:
                fuelType2 = FuelType.E100;
                break;
            default:
                fuelType2 = null;
                break;
        }
        // A null result becomes FuelType.UNRECOGNIZED, so the method always returns a constant.
        return fuelType2 == null ? FuelType.UNRECOGNIZED : fuelType2;
    }
}
