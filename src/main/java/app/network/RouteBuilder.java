/*
 * Builder seeded with TokenInfo.defaultInstance; its private no-argument constructor always
 * throws.
 */
package app.network;

import app.network.aMo;

public final class RouteBuilder extends aMo {
    RouteBuilder(byte unused) {
        super(TokenInfo.defaultInstance);
    }

    private RouteBuilder() {
        super(null);
        throw null;
    }
}
