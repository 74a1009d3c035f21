/*
 * Builder that ImageListConfig returns for code 5, wrapping ImageListConfig.DEFAULT_INSTANCE.
 */
package app.network;

import app.network.aMo;

public final class ImageListDefaultType extends aMo {
    ImageListDefaultType(byte invokerAtBuilder) {
        super(ImageListConfig.DEFAULT_INSTANCE);
    }

    private ImageListDefaultType() {
        super(null);
        throw null;
    }
}
