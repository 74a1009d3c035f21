/*
 * Range check used by ImageRequestConfig, accepting only 0, 1 and 2; 3 returns false.
 */
package app.network;

import app.network.aMv;

final class ZeroToTwoValidator2 implements aMv {
    static final aMv INSTANCE = new ZeroToTwoValidator2();

    private ZeroToTwoValidator2() {}

    @Override
    public final boolean read(int v) {
        return (v == 0 || v == 1 || v == 2);
    }
}
