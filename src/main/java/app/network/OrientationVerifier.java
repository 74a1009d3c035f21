/*
 * Shared IntChecker that accepts 0, 1 and 2 by mapping each to an Orientation2 constant; any other
 * value maps to null and is rejected.
 */
package app.network;

final class OrientationVerifier implements IntChecker {
    static final IntChecker INSTANCE;
    static {
        INSTANCE = new OrientationVerifier();
    }

    private OrientationVerifier() {
        super();
    }

    @Override
    public final boolean check(int value) {
        // orientation is used only for the null test, e.g. 3 gives null and check returns false.
        Object orientation;
        switch (value) {
            case 0: {
                orientation = Orientation2.ORIENTATION_UNDEFINED;
                break;
            }
            case 1: {
                orientation = Orientation2.ORIENTATION_VERTICAL;
                break;
            }
            case 2: {
                orientation = Orientation2.ORIENTATION_HORIZONTAL;
                break;
            }
            default: {
                orientation = null;
            }
        }

        return orientation != null ? true : false;
    }
}
