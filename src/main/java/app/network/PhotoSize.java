/*
 * Deprecated coded enum with codes 0 to 3; toString returns the code, so LARGE prints as "3", not
 * its name.
 */
package app.network;

@Deprecated
public enum PhotoSize implements CodedEnum {
    SIZE_UNDEFINED(0),
    SMALL(1),
    MEDIUM(2),
    LARGE(3);

    private final int code;
    PhotoSize(int value) {
        this.code = value;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.code);
    }

    @Override
    public final int getCode() {
        return this.code;
    }
}
