/*
 * Builder seeded with the default coordinate message, whose setters write latitude and longitude.
 */
package app.network;

public final class LatLngBuilder extends GeneratedBuilder {
    LatLngBuilder(byte b) {
        super(LatLng2.DEFAULT_INSTANCE);
    }

    /**
     * Stores any double with no range check, so values such as 200.0 or NaN go in unchanged.
     */
    public final LatLngBuilder setLatitude(double item) {
        copyOnWrite();
        LatLng2 latLng = (LatLng2) instance;
        latLng.latitude = item;
        return this;
    }

    public final LatLngBuilder setLongitude(double item) {
        copyOnWrite();
        LatLng2 latLng = (LatLng2) instance;
        latLng.longitude = item;
        return this;
    }

    private LatLngBuilder() {
        super(null);
        throw null;
    }
}
