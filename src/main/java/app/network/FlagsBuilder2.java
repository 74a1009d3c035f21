/*
 * Builder for Flags, seeded with Flags.defaultInstance; the private no-argument constructor always
 * throws.
 */
package app.network;

import app.network.aMo;

public final class FlagsBuilder2 extends aMo {
    FlagsBuilder2(byte unused) {
        super(Flags.defaultInstance);
    }

    private FlagsBuilder2() {
        super(null);
        throw null;
    }
}
