/*
 * Enum of three search kinds numbered 0 to 2; toString gives the number, so SEARCH_NEARBY_REQUEST
 * prints as "2".
 */
package app.network;

import com.google.protobuf.Internal.EnumLite;

public enum SearchMode implements EnumLite {
    UNDEFINED(0),
    SEARCH_BY_TEXT_REQUEST(1),
    SEARCH_NEARBY_REQUEST(2);
    
    private final int value;

    SearchMode(int value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
