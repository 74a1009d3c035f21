/*
 * Abstract fluent builder for PlacesResult; each setter returns the builder for chaining, and
 * build creates the result.
 */
package app.network;

import com.google.android.gms.common.api.Status;

import java.util.List;

public abstract class PlacesResultBuilder {

    public abstract PlacesResultBuilder setStatus(Status status);

    public abstract PlacesResultBuilder setHighlightedText(HighlightedText highlightedText);

    /**
     * Types arrive as a raw List, unlike the FieldMaskBuilder that the result exposes.
     */
    public abstract PlacesResultBuilder setTypes(List list);

    public abstract PlacesResultBuilder setPlace(Place place);

    public abstract PlacesResult build();

    public abstract PlacesResultBuilder setServiceId(ServiceId serviceType);

    public abstract PlacesResultBuilder setPlaceId(String placeId);
}
