/*
 * Builder for Hint, seeded with Hint.defaultInstance; its private no-argument constructor always
 * throws.
 */
package app.network;

import app.network.aMo;

public final class HintBuilder extends aMo {
    HintBuilder(byte unused) {
        super(Hint.defaultInstance);
    }

    private HintBuilder() {
        super(null);
        throw null;
    }
}
