/*
 * Builder-side type seeded with StorageConfig.DEFAULT_INSTANCE; its private constructor always
 * throws.
 */
package app.network;

import app.network.aMo;

public final class ImageDefaultType extends aMo {
    ImageDefaultType(byte invokerAtBuilder) {
        super(StorageConfig.DEFAULT_INSTANCE);
    }

    private ImageDefaultType() {
        super(null);
        throw null;
    }
}
