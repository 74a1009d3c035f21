/*
 * Abstract filter for place searches, covering location, radius or a location restriction, name
 * and keyword, included and excluded types, open-now and extras. builder() returns an
 * AutoPlaceFilterBuilder with defaults already set. The builder's list getters let callers read
 * the type lists collected so far before build().
 */
package app.network;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public abstract class PlaceFilter implements ValueObject {

    public static abstract class Builder {
        public abstract PlaceFilter build();

        public abstract Builder cancellationToken(CancellationToken cancellationToken);

        public abstract List<String> excludedTypes();

        public abstract Builder excludedTypes(List<String> list);

        public abstract List<String> includedTypes();

        public abstract Builder includedTypes(List<String> list);

        public abstract Builder extras(PlaceExtras placeExtras);

        public abstract Builder keyword(String str);

        public abstract Builder location(LatLng latLng);

        public abstract Builder name(String str);

        public abstract Builder openNowOnly(boolean z);

        public abstract Builder restriction(LocationRestriction locationRestriction);

        public abstract Builder radius(Integer num);

        public abstract Builder serviceId(ServiceId serviceId);
    }

    @Override
    public abstract CancellationToken cancellationToken();

    public abstract List<String> excludedTypes();

    public abstract List<String> includedTypes();

    public abstract PlaceExtras extras();

    public abstract String keyword();

    public abstract LatLng location();

    public abstract String name();

    public abstract boolean openNowOnly();

    public abstract LocationRestriction restriction();

    public abstract Integer radius();

    public abstract ServiceId serviceId();

    public static Builder builder() {
        // Seeds defaults so that, before any setter is called, both type lists are empty
        // ArrayLists and openNowOnly is false. includedTypes is assigned to the field directly,
        // while excludedTypes and openNowOnly go through their setters.
        AutoPlaceFilterBuilder builder = new AutoPlaceFilterBuilder();
        builder.includedTypes = new ArrayList<>();
        builder.excludedTypes(new ArrayList());
        builder.openNowOnly(false);
        return builder;
    }
}
