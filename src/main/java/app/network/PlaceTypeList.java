/*
 * Deprecated request value holding a cancellation token and a list of place type fields, built
 * through its abstract Builder.
 */
package app.network;

import java.util.List;

@Deprecated
public abstract class PlaceTypeList implements ValueObject {

    @Deprecated
    public static abstract class Builder {
        public abstract PlaceTypeList build();

        public abstract Builder cancellationToken(CancellationToken cancellationToken);

        /**
         * The setter accepts a raw List, while placeTypes() returns List<Place.Field>.
         */
        public abstract Builder placeTypes(List list);
    }

    @Override
    public abstract CancellationToken cancellationToken();

    public abstract List<Place.Field> placeTypes();
}
