/*
 * Builder that ImageRequestConfig returns for code 5, wrapping
 * ImageRequestConfig.DEFAULT_INSTANCE; its private constructor always throws.
 */
package app.network;

import app.network.aMo;

public final class ImageRequestDefaultType extends aMo {
    ImageRequestDefaultType(byte invokerAtBuilder) {
        super(ImageRequestConfig.DEFAULT_INSTANCE);
    }

    private ImageRequestDefaultType() {
        super(null);
        throw null;
    }
}
