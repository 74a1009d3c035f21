/*
 * Keeps a Place list and a RoutingSummary list in final fields and exposes them through the
 * SearchNearbyResponseBase getters. equals, hashCode and toString all follow the same null rules:
 * places must be non-null, while routingSummaries may be null.
 */
package app.network;

/**
 * Response with places that match the requested search.
 */

/* package */ final class SearchNearbyResponse extends SearchNearbyResponseBase {

    private final java.util.List<Place> places;
    private final java.util.List<RoutingSummary> routingSummaries;

    /**
     * Stores both lists as given with no copy, so later changes made through the caller's
     * references show through the getters.
     */
    SearchNearbyResponse(final java.util.List<Place> places, final java.util.List<RoutingSummary> routingSummaries) {
        this.places = places;
        this.routingSummaries = routingSummaries;
    }

    @Override
    public final java.util.List<Place> getPlaces() {
        return this.places;
    }

    @Override
    public final java.util.List<RoutingSummary> getRoutingSummaries() {
        return this.routingSummaries;
    }

    /**
     * @return true if the both objects represents the same SearchNearbyResponse
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any SearchNearbyResponseBase and reads its getters, so an instance of another
        // subclass with equal lists also compares equal.
        if (o instanceof SearchNearbyResponseBase) {
            SearchNearbyResponseBase that = (SearchNearbyResponseBase) o;
            if (this.places.equals(that.getPlaces())) {
                if (routingSummaries == null ? that.getRoutingSummaries() == null : routingSummaries.equals(that.getRoutingSummaries())) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int h$ = 1;

        // Each field multiplies by 1000003 and then XORs its hash: if places hashes to 5 and
        // routingSummaries is null, h becomes 1000006 * 1000003 with int wraparound, then XOR 0.
        h$ *= 1000003;
        h$ ^= this.places.hashCode();

        h$ *= 1000003;
        h$ ^= (routingSummaries == null) ? 0 : routingSummaries.hashCode();

        return h$;
    }

    /**
     * @return A string representation of the SearchNearbyResponse object
     */
    @Override
    public final String toString() {
        // places is converted with toString, so it must be non-null; a null routingSummaries
        // prints as null.
        return "SearchNearbyResponse{" +
                "places=" + places.toString() +
                ", routingSummaries=" + routingSummaries +
                "}";
    }
}
