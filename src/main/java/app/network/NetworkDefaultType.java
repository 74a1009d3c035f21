/*
 * Builder that NetworkConfig returns for code 5, wrapping NetworkConfig.DEFAULT_INSTANCE.
 */
package app.network;

import app.network.aMo;

public final class NetworkDefaultType extends aMo {
    NetworkDefaultType(byte invokerAtBuilder) {
        super(NetworkConfig.DEFAULT_INSTANCE);
    }

    private NetworkDefaultType() {
        super(null);
        throw null;
    }
}
