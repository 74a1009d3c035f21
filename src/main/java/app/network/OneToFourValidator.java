/*
 * Range check accepting exactly 0, 1, 2 and 3; 4 and negatives return false.
 */
package app.network;

import app.network.aMv;

final class OneToFourValidator implements aMv {
    static final aMv INSTANCE = new OneToFourValidator();

    private OneToFourValidator() {}

    @Override
    public final boolean read(int v) {
        return (v == 0 || v == 1 || v == 2) || v == 3;
    }
}
