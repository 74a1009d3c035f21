/*
 * Validates ContentType2 codes: check returns true for exactly 0 through 18, each mapped to one
 * named constant, and false for everything else. Callers get only the yes-or-no answer, never the
 * constant.
 */
package app.network;

final class ContentTypeCheck implements IntChecker {
    static final IntChecker INSTANCE = new ContentTypeCheck();

    private ContentTypeCheck() {
    }

    @Override
    public final boolean check(int i) {
        ContentType2 contentType2;
        // The cases must follow the ContentType2 numbering one by one. A code with no case here is
        // rejected as unknown, so a new constant needs its own case.
        switch (i) {
            case 0:
                contentType2 = ContentType2.CONTENT_UNDEFINED;
                break;
            case 1:
                contentType2 = ContentType2.PHOTO;
                break;
            case 2:
                contentType2 = ContentType2.ADDRESS;
                break;
            case 3:
                contentType2 = ContentType2.RATING;
                break;
            case 4:
                contentType2 = ContentType2.TYPE;
                break;
            case 5:
                contentType2 = ContentType2.PRICE;
                break;
            case 6:
                contentType2 = ContentType2.ACCESSIBILITY;
                break;
            case 7:
                contentType2 = ContentType2.MAPS_LINK;
                break;
            case 8:
                contentType2 = ContentType2.DIRECTIONS_LINK;
                break;
            case 9:
                contentType2 = ContentType2.OPEN_NOW_STATUS;
                break;
            case 10:
                contentType2 = ContentType2.SUMMARY;
                break;
            case 11:
                contentType2 = ContentType2.OPENING_HOURS;
                break;
            case 12:
                contentType2 = ContentType2.WEBSITE;
                break;
            case 13:
                contentType2 = ContentType2.PHONE_NUMBER;
                break;
            case 14:
                contentType2 = ContentType2.TYPE_SPECIFIC_HIGHLIGHTS;
                break;
            case 15:
                contentType2 = ContentType2.REVIEWS;
                break;
            case 16:
                contentType2 = ContentType2.PLUS_CODE;
                break;
            case 17:
                contentType2 = ContentType2.FEATURES;
                break;
            case 18:
                contentType2 = ContentType2.GENERATIVE_SUMMARY;
                break;
            // Negative codes and codes from 19 upward land here; for example, check(19) returns
            // false.
            default:
                contentType2 = null;
                break;
        }
        return contentType2 != null;
    }
}
