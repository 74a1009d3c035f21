/*
 * Range check accepting exactly 0, 1, 2 and 3, the same values as OneToFourValidator.
 */
package app.network;

import app.network.aMv;

final class ZeroToThreeValidator2 implements aMv {
    static final aMv INSTANCE = new ZeroToThreeValidator2();

    private ZeroToThreeValidator2() {}

    @Override
    public final boolean read(int v) {
        return (v == 0 || v == 1 || v == 2) || v == 3;
    }
}
