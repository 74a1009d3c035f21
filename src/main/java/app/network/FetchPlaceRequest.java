/*
 * Abstract request for one place by id, with a list of wanted fields. create() starts an
 * AutoFetchPlaceRequestBuilder, on which callers may set a cancellation token and service id
 * before build().
 */
package app.network;

import java.util.List;

public abstract class FetchPlaceRequest implements ValueObject {
    public static abstract class FetchPlaceRequestBuilder {
        public abstract FetchPlaceRequest build();

        public abstract FetchPlaceRequestBuilder cancellationToken(CancellationToken cancellationToken);

        public abstract FetchPlaceRequestBuilder fields(List list);

        public abstract FetchPlaceRequestBuilder serviceId(ServiceId serviceId);
    }

    @Override
    public abstract CancellationToken cancellationToken();

    public abstract List<Place.Field> fields();

    public static FetchPlaceRequestBuilder create(String placeId, List<Place.Field> fields) {
        AutoFetchPlaceRequestBuilder builder = new AutoFetchPlaceRequestBuilder();
        // A null placeId fails at once with NullPointerException "Null placeId", while fields goes
        // through the builder's setter, so null handling for it is the builder's.
        if (placeId == null) {
            throw new NullPointerException("Null placeId");
        }
        builder.placeId = placeId;
        builder.fields(fields);
        return builder;
    }

    public abstract String placeId();

    public abstract String sessionToken();

    public abstract ServiceId serviceId();
}
