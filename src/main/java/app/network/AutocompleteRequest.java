/*
 * Immutable value object that pairs a place source with a non-null query string. It compares equal
 * to any AutocompleteRequestBase with the same source and query, so it can act as a key in
 * hash-based collections.
 */
package app.network;

/** A request for predictions matching a search query. */
final class AutocompleteRequest extends AutocompleteRequestBase {
    private final PlaceSource source;
    private final String query;

    AutocompleteRequest(PlaceSource source, String query) {
        this.source = source;
        // A null query fails fast here, so equals, hashCode and toString can use it without
        // checks.
        if (query == null) {
            throw new NullPointerException("Null query");
        }
        this.query = query;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The comparison goes through the accessors, so any AutocompleteRequestBase subclass can
        // match.
        if (o instanceof AutocompleteRequestBase) {
            AutocompleteRequestBase other = (AutocompleteRequestBase) o;
            if (source.equals(other.source()) && query.equals(other.query())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (source.hashCode() ^ 0xf4243) * 1000003 ^ query.hashCode();
    }

    @Override
    public final String toString() {
        String sourceString = source.toString();
        int length = sourceString.length();
        String query = this.query;
        // The builder is presized: 35 is the length of the fixed text around the two values, and 1
        // more covers the closing brace.
        return new StringBuilder(length + 35 + query.length() + 1).append("AutocompleteRequest{source=").append(sourceString)
                .append(", query=").append(query).append("}").toString();
    }

    @Override
    public final PlaceSource source() {
        return source;
    }

    @Override
    public final String query() {
        return query;
    }
}
