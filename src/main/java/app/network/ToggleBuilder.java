/*
 * Builder for Toggle, seeded with Toggle.defaultInstance; the private no-argument constructor
 * always throws.
 */
package app.network;

import app.network.aMo;

public final class ToggleBuilder extends aMo {
    ToggleBuilder(byte unused) {
        super(Toggle.defaultInstance);
    }

    private ToggleBuilder() {
        super(null);
        throw null;
    }
}
