/*
 * Builder for FuelPriceList, seeded from FuelPriceList.defaultInstance; the byte argument is
 * ignored.
 */
package app.network;

public final class FuelPriceListBuilder extends GeneratedBuilder<FuelPriceList, FuelPriceListBuilder> {
    FuelPriceListBuilder(byte b) {
        this();
    }

    private FuelPriceListBuilder() {
        super(FuelPriceList.defaultInstance);
    }
}
