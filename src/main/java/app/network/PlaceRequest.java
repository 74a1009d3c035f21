/*
 * Immutable value object that pairs a place source with a non-null place ID. It equals any
 * PlaceRequestBase with a matching source and ID, so it works as a hash key.
 */
package app.network;

/** A request for the details of a place with a given place ID. */
final class PlaceRequest extends PlaceRequestBase {
    private final PlaceSource source;
    private final String placeId;

    PlaceRequest(PlaceSource source, String placeId) {
        this.source = source;
        // A null place ID fails fast, so later methods use placeId without checks.
        if (placeId == null) {
            throw new NullPointerException("Null placeId");
        }
        this.placeId = placeId;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The comparison goes through the other object's accessors, so any PlaceRequestBase
        // subclass can match.
        if (o instanceof PlaceRequestBase) {
            PlaceRequestBase other = (PlaceRequestBase) o;
            if (source.equals(other.source()) && placeId.equals(other.placeId())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (source.hashCode() ^ 0xf4243) * 1000003 ^ placeId.hashCode();
    }

    @Override
    public final String toString() {
        String sourceString = source.toString();
        int length = sourceString.length();
        String placeId = this.placeId;
        // 30 is the length of the fixed text around the two values, and 1 more covers the closing
        // brace.
        return new StringBuilder(length + 30 + placeId.length() + 1).append("PlaceRequest{source=").append(sourceString)
                .append(", placeId=").append(placeId).append("}").toString();
    }

    @Override
    public final PlaceSource source() {
        return source;
    }

    @Override
    public final String placeId() {
        return placeId;
    }
}
