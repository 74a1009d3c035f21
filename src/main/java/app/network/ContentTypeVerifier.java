/*
 * Shared IntChecker that accepts 0 through 7 by mapping each value to a ContentKind constant and
 * reporting whether a constant was found.
 */
package app.network;

final class ContentTypeVerifier implements IntChecker {
    static final IntChecker INSTANCE;
    static {
        INSTANCE = new ContentTypeVerifier();
    }

    private ContentTypeVerifier() {
        super();
    }

    @Override
    public final boolean check(int value) {
        // kind serves only the null test at the end; its ContentKind value is never returned.
        Object kind;
        switch (value) {
            case 0: {
                kind = ContentKind.CONTENT_UNDEFINED;
                break;
            }
            case 1: {
                kind = ContentKind.PHOTO;
                break;
            }
            case 2: {
                kind = ContentKind.ADDRESS;
                break;
            }
            case 3: {
                kind = ContentKind.RATING;
                break;
            }
            case 4: {
                kind = ContentKind.TYPE;
                break;
            }
            case 5: {
                kind = ContentKind.PRICE;
                break;
            }
            case 6: {
                kind = ContentKind.ACCESSIBILITY;
                break;
            }
            case 7: {
                kind = ContentKind.OPEN_NOW_STATUS;
                break;
            }
            // Values outside 0 to 7, for example 8 or -1, leave kind null, so check returns false.
            default: {
                kind = null;
            }
        }

        return kind != null ? true : false;
    }
}
