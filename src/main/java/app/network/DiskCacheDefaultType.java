/*
 * Builder that DiskCacheConfig returns for code 5, wrapping DiskCacheConfig.DEFAULT_INSTANCE.
 */
package app.network;

import app.network.aMo;

public final class DiskCacheDefaultType extends aMo {
    DiskCacheDefaultType(byte invokerAtBuilder) {
        super(DiskCacheConfig.DEFAULT_INSTANCE);
    }

    private DiskCacheDefaultType() {
        super(null);
        throw null;
    }
}
