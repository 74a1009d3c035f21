/*
 * Accepts mode codes 0, 1 and 2 plus the separate block 33 through 36; check(3) and check(37) both
 * return false.
 */
package app.network;

final class ExtendedModeCheck implements IntChecker {
    static final IntChecker INSTANCE = new ExtendedModeCheck();

    private ExtendedModeCheck() {
    }

    @Override
    public final boolean check(int i) {
        boolean z;
        if (i != 0 && i != 1 && i != 2) {
            switch (i) {
                case 33:
                case 34:
                case 35:
                case 36:
                    z = true;
                    break;
                default:
                    z = false;
                    break;
            }
        } else {
            z = true;
        }
        return z;
    }
}
