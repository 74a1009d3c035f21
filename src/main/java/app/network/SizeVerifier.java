/*
 * Shared IntChecker that accepts 0 to 3 by mapping each value to a PhotoSize constant and
 * returning whether the mapping is non-null.
 */
package app.network;

final class SizeVerifier implements IntChecker {
    static final IntChecker INSTANCE;
    static {
        INSTANCE = new SizeVerifier();
    }

    private SizeVerifier() {
        super();
    }

    @Override
    public final boolean check(int value) {
        Object size;
        switch (value) {
            case 0: {
                size = PhotoSize.SIZE_UNDEFINED;
                break;
            }
            case 1: {
                size = PhotoSize.SMALL;
                break;
            }
            case 2: {
                size = PhotoSize.MEDIUM;
                break;
            }
            case 3: {
                size = PhotoSize.LARGE;
                break;
            }
            // Any other value, e.g. 4, maps to null, so check returns false; the accepted values
            // equal the PhotoSize codes 0 to 3.
            default: {
                size = null;
            }
        }

        return size != null ? true : false;
    }
}
