/*
 * Abstract search request bundling a query or place id, a ranking order, a location restriction
 * and radius, and a result limit. It also carries filters such as minimum rating, price levels,
 * open-now and photos, plus session and extras settings. toBuilder() hands back the abstract
 * Builder, whose getters for fields, minRating and priceLevels let a caller read the values
 * collected so far.
 */
package app.network;

import java.util.List;

public abstract class PlaceSearchRequest implements ValueObject {

    public static abstract class Builder {
        public abstract PlaceSearchRequest build();

        public abstract Builder cancellationToken(CancellationToken cancellationToken);

        public abstract List<Place.Field> fields();

        public abstract Builder fields(List<Place.Field> list);

        public abstract Double minRating();

        public abstract List<Integer> priceLevels();

        public abstract Builder priceLevels(List<Integer> list);

        /**
         * These flag setters take no argument and return the builder for chaining; the value each
         * one records is left to the implementing builder.
         */
        public abstract Builder isCached();

        public abstract Builder isEnabled();

        public abstract Builder openNow();

        public abstract Builder hasPhotos();

        public abstract Builder sessionToken(String str);

        public abstract Builder allowFallback();
    }

    /**
     * The two ranking orders for results, read through rankBy().
     */
    public enum RankBy {
        DISTANCE,
        RELEVANCE
    }

    public abstract RankBy rankBy();

    public abstract String placeId();

    public abstract boolean openNow();

    public abstract RoutingParameters routingParameters();

    public abstract String query();

    public abstract boolean hasPhotos();

    public abstract boolean isEnabled();

    public abstract boolean allowFallback();

    public abstract String languageCode();

    public abstract int maxResults();

    public abstract Builder toBuilder();

    public abstract boolean isCached();

    public abstract PlaceExtras extras();

    public abstract LocationRestriction restriction();

    public abstract String sessionToken();

    public abstract Double minRating();

    public abstract List<Integer> priceLevels();

    public abstract List<Place.Field> fields();

    public abstract ParcelableItem item();

    public abstract ActionHolder actionHolder();

    public abstract Integer radius();
}
