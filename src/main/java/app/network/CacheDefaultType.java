/*
 * Builder that CacheConfig returns for code 5, wrapping CacheConfig.DEFAULT_INSTANCE.
 */
package app.network;

import app.network.aMo;

public final class CacheDefaultType extends aMo {
    CacheDefaultType(byte invokerAtBuilder) {
        super(CacheConfig.DEFAULT_INSTANCE);
    }

    private CacheDefaultType() {
        super(null);
        throw null;
    }
}
