/*
 * Shared singleton verifier whose read accepts only 0 through 3: read(3) is true, while read(4)
 * and read(-1) are false.
 */
package app.network;

import app.network.aMv;

final class ModeVerifier5 implements aMv {
    static final aMv INSTANCE = new ModeVerifier5();

    private ModeVerifier5() {
    }

    @Override
    public final boolean read(int mode) {
        switch (mode) {
            case 0:
            case 1:
            case 2:
            case 3:
                return true;
            default:
                return false;
        }
    }
}
