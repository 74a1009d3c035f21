/*
 * Builder for Marker, seeded with Marker.defaultInstance; the private no-argument constructor
 * always throws.
 */
package app.network;

import app.network.aMo;

public final class MarkerBuilder extends aMo {
    MarkerBuilder(byte unused) {
        super(Marker.defaultInstance);
    }

    private MarkerBuilder() {
        super(null);
        throw null;
    }
}
