/*
 * Range check used by DiskCacheConfig and ImageLoaderConfig, accepting exactly 0 through 4;
 * anything else, such as 5, fails.
 */
package app.network;

import app.network.aMv;

final class ZeroToFourValidator2 implements aMv {
    static final aMv INSTANCE = new ZeroToFourValidator2();

    private ZeroToFourValidator2() {}

    @Override
    public final boolean read(int v) {
        return ((v == 0 || v == 1 || v == 2) || v == 3) || v == 4;
    }
}
