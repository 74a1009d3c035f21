/*
 * Builder for FuelPrice, seeded from FuelPrice.defaultInstance; the byte argument is ignored.
 */
package app.network;

public final class FuelPriceBuilder extends GeneratedBuilder<FuelPrice, FuelPriceBuilder> {
    FuelPriceBuilder(byte b) {
        this();
    }

    private FuelPriceBuilder() {
        super(FuelPrice.defaultInstance);
    }
}
