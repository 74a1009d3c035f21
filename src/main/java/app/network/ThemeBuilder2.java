/*
 * Builder seeded with TokenBatch.defaultInstance; the private no-argument constructor always
 * throws.
 */
package app.network;

import app.network.aMo;

public final class ThemeBuilder2 extends aMo {
    ThemeBuilder2(byte unused) {
        super(TokenBatch.defaultInstance);
    }

    private ThemeBuilder2() {
        super(null);
        throw null;
    }
}
