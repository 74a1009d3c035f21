/*
 * Builder for Bounds, seeded with Bounds.defaultInstance; the private no-argument constructor
 * always throws.
 */
package app.network;

import app.network.aMo;

public final class BoundsBuilder extends aMo {
    BoundsBuilder(byte unused) {
        super(Bounds.defaultInstance);
    }

    private BoundsBuilder() {
        super(null);
        throw null;
    }
}
