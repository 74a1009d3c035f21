/*
 * Accepts exactly the integers 0 through 4; for example 3 passes, while 5 and -1 fail. One shared
 * INSTANCE exists, and the constructor is private.
 */
package app.network;

import app.network.aMv;

final class StateValidator implements aMv {
    static final aMv INSTANCE = new StateValidator();

    @Override
    public final boolean read(int value) {
        switch(value) {
        case 0:
        case 1:
        case 2:
        case 3:
        case 4:
            return true;
        default:
            return false;
        }
    }

    private StateValidator() {
    }
}
