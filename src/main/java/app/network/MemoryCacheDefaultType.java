/*
 * Builder that MemoryCacheConfig returns for code 5, wrapping MemoryCacheConfig.DEFAULT_INSTANCE;
 * its byte argument is ignored.
 */
package app.network;

import app.network.aMo;

public final class MemoryCacheDefaultType extends aMo {
    MemoryCacheDefaultType(byte invokerAtBuilder) {
        super(MemoryCacheConfig.DEFAULT_INSTANCE);
    }

    private MemoryCacheDefaultType() {
        super(null);
        throw null;
    }
}
