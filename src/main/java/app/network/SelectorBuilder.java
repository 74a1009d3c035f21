/*
 * Builder seeded with VehicleStatus.defaultInstance; the private no-argument constructor always
 * throws.
 */
package app.network;

import app.network.aMo;

public final class SelectorBuilder extends aMo {
    SelectorBuilder(byte unused) {
        super(VehicleStatus.defaultInstance);
    }

    private SelectorBuilder() {
        super(null);
        throw null;
    }
}
