/*
 * Enum verifier that accepts a value only when it maps to a SearchMode constant.
 */
package app.network;

import com.google.protobuf.Internal.EnumVerifier;

final class SearchTypeValidator implements EnumVerifier {
    static final EnumVerifier INSTANCE = new SearchTypeValidator();

    private SearchTypeValidator() {
    }

    @Override
    public final boolean isInRange(int value) {
        // Values 0, 1 and 2 pick a constant and everything else picks null, so 5 or -1 yields
        // false.
        return (value != 0 ? value != 1 ? value != 2 ? null : SearchMode.SEARCH_NEARBY_REQUEST
                : SearchMode.SEARCH_BY_TEXT_REQUEST : SearchMode.UNDEFINED) != null;
    }
}
