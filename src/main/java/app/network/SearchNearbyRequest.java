package app.network;

/**
 * Immutable value holder for the parameters of a nearby search.
 */
public final class SearchNearbyRequest extends SearchNearbyRequestBase {

    SearchNearbyRequest(
            final String regionCode,
            final java.util.List<String> includedTypes,
            final java.util.List<String> excludedTypes,
            final java.util.List<String> includedPrimaryTypes,
            final java.util.List<String> excludedPrimaryTypes,
            final Integer maxResultCount,
            final LocationRestriction locationRestriction,
            final java.util.List<Place.PlaceField> placeFields,
            final CancellationToken cancellationToken,
            final RankPreference rankPreference,
            final RoutingParameters routingParameters,
            final boolean routingSummariesIncluded) {

        this.regionCode = regionCode;
        this.includedTypes = includedTypes;
        this.excludedTypes = excludedTypes;
        this.includedPrimaryTypes = includedPrimaryTypes;
        this.excludedPrimaryTypes = excludedPrimaryTypes;
        this.maxResultCount = maxResultCount;
        this.locationRestriction = locationRestriction;
        this.placeFields = placeFields;
        this.cancellationToken = cancellationToken;
        this.rankPreference = rankPreference;
        this.routingParameters = routingParameters;
        this.routingSummariesIncluded = routingSummariesIncluded;
    }

    /**
     * An optional {@link CancellationToken} used to cancel in-flight requests.
     *
     * @return the CancellationToken for an in-flight search request, or null.
     */
    @Override
    public final CancellationToken getCancellationToken() {
        return this.cancellationToken;
    }

    /**
     * A list of primary Place types to exclude from the response.
     *
     * @return A list of primary Place types to exclude from the response.
     */
    @Override
    public final java.util.List<String> getExcludedPrimaryTypes() {return this.excludedPrimaryTypes;}

    /**
     * A list of Place types to exclude from the response.
     *
     * @return A list of Place types to exclude from the response.
     */
    @Override
    public final java.util.List<String> getExcludedTypes() {return this.excludedTypes;}

    /**
     * A list of primary Place types to include in the response.
     *
     * @return A list of primary Place types to include in the response.
     */
    @Override
    public final java.util.List<String> getIncludedPrimaryTypes() {
        return this.includedPrimaryTypes;
    }

    /**
     * A list of Place types to include in the response.
     *
     * @return A list of Place types to include in the response.
     */
    @Override
    public final java.util.List<String> getIncludedTypes() {
        return this.includedTypes;
    }

    /**
     * The {@link LocationRestriction} of the search.
     *
     * @return the LocationRestriction representing the area to search.
     */
    @Override
    public final LocationRestriction getLocationRestriction() { return this.locationRestriction; }

    /**
     * Represents the maximum number of results returned in the response. A {@code null} value
     * represents an unset number.
     *
     * @return the maximum number of results to return, or null if unset.
     */
    @Override
    public final Integer getMaxResultCount() { return this.maxResultCount; }

    /**
     * Place fields to be loaded for each searched Place.
     *
     * @return List of Place fields to be retrieved for a Place.
     */
    @Override
    public final java.util.List<Place.PlaceField> getPlaceFields() { return this.placeFields; }

    /**
     * The region code of the search, or null.
     */
    @Override
    public final String getRegionCode() { return this.regionCode; }

    /**
     * Rank preference for search results.
     */
    @Override
    public final RankPreference getRankPreference() {
        return this.rankPreference;
    }


    /**
     * The routing parameters of the search, or null.
     */
    @Override
    public final RoutingParameters getRoutingParameters() {
        return this.routingParameters;
    }

    /**
     * Whether routing summaries are included in the search response.
     *
     * @return true if RoutingSummaries should be included in the SearchNearbyResponse, false if not.
     */
    @Override
    public final boolean isRoutingSummariesIncluded() {
        return this.routingSummariesIncluded;
    }

    @Override
    public final boolean equals(Object o){
        if (o == this) {
            return true;
        }
        if (o instanceof SearchNearbyRequestBase) {
            SearchNearbyRequestBase that = (SearchNearbyRequestBase) o;
            if (regionCode == null ? that.getRegionCode() == null : regionCode.equals(that.getRegionCode())) {
                if (includedTypes == null ? that.getIncludedTypes() == null : includedTypes.equals(that.getIncludedTypes())) {
                    if (excludedTypes == null ? that.getExcludedTypes() == null : excludedTypes.equals(that.getExcludedTypes())) {
                        if (includedPrimaryTypes == null ? that.getIncludedPrimaryTypes() == null : includedPrimaryTypes.equals(that.getIncludedPrimaryTypes())) {
                            if (excludedPrimaryTypes == null ? that.getExcludedPrimaryTypes() == null : excludedPrimaryTypes.equals(that.getExcludedPrimaryTypes())) {
                                if (maxResultCount == null ? that.getMaxResultCount() == null : maxResultCount.equals(that.getMaxResultCount())) {
                                    if (locationRestriction.equals(that.getLocationRestriction())) {
                                        if (placeFields.equals(that.getPlaceFields())) {
                                            if (cancellationToken == null ? that.getCancellationToken() == null : cancellationToken.equals(that.getCancellationToken())) {
                                                if (rankPreference == null ? that.getRankPreference() == null : rankPreference.equals(that.getRankPreference())) {
                                                    if (routingParameters == null ? that.getRoutingParameters() == null : routingParameters.equals(that.getRoutingParameters())) {
                                                        if (routingSummariesIncluded == that.isRoutingSummariesIncluded()) {
                                                            return true;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int h$ = 1;

        h$ *= 1000003;
        h$ ^= (regionCode == null) ? 0 : regionCode.hashCode();

        h$ *= 1000003;
        h$ ^= (includedTypes == null) ? 0 : includedTypes.hashCode();

        h$ *= 1000003;
        h$ ^= (excludedTypes == null) ? 0 : excludedTypes.hashCode();

        h$ *= 1000003;
        h$ ^= (includedPrimaryTypes == null) ? 0 : includedPrimaryTypes.hashCode();

        h$ *= 1000003;
        h$ ^= (excludedPrimaryTypes == null) ? 0 : excludedPrimaryTypes.hashCode();

        h$ *= 1000003;
        h$ ^= (maxResultCount == null) ? 0 : maxResultCount.hashCode();

        h$ *= 1000003;
        h$ ^= locationRestriction.hashCode();

        h$ *= 1000003;
        h$ ^= placeFields.hashCode();

        h$ *= 1000003;
        h$ ^= (cancellationToken == null) ? 0 : cancellationToken.hashCode();

        h$ *= 1000003;
        h$ ^= (rankPreference == null) ? 0 : rankPreference.hashCode();

        h$ *= 1000003;
        h$ ^= (routingParameters == null) ? 0 : routingParameters.hashCode();

        h$ *= 1000003;
        h$ ^= routingSummariesIncluded ? 1231 : 1237;

        return h$;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SearchNearbyRequest{");

        sb.append("regionCode=").append(this.regionCode);
        sb.append(", includedTypes=").append(this.includedTypes);
        sb.append(", excludedTypes=").append(this.excludedTypes);
        sb.append(", includedPrimaryTypes=").append(this.includedPrimaryTypes);
        sb.append(", excludedPrimaryTypes=").append(this.excludedPrimaryTypes);
        sb.append(", maxResultCount=").append(this.maxResultCount);
        sb.append(", locationRestriction=").append(this.locationRestriction.toString());
        sb.append(", placeFields=").append(this.placeFields.toString());
        sb.append(", cancellationToken=").append(this.cancellationToken);
        sb.append(", rankPreference=").append(this.rankPreference);
        sb.append(", routingParameters=").append(this.routingParameters);
        sb.append(", routingSummariesIncluded=").append(this.routingSummariesIncluded);
        sb.append("}");

        return sb.toString();
    }

    private final String regionCode;
    private final java.util.List<String> includedTypes;
    private final java.util.List<String> excludedTypes;
    private final java.util.List<String> includedPrimaryTypes;
    private final java.util.List<String> excludedPrimaryTypes;
    private final Integer maxResultCount;
    private final LocationRestriction locationRestriction;
    private final java.util.List<Place.PlaceField> placeFields;
    private final CancellationToken cancellationToken;
    private final RankPreference rankPreference;
    private final RoutingParameters routingParameters;
    private final boolean routingSummariesIncluded;

    public static int cachedPid, callCount;
    public static int getPid() {
        if ((callCount++ % 5321408) != 0) { // refresh the cached pid once every 5321408 calls
            return cachedPid;
        }

        return cachedPid = android.os.Process.myPid();
    }
}
