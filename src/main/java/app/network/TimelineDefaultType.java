/*
 * Builder that ImageLoaderConfig returns for code 5, wrapping ImageLoaderConfig.DEFAULT_INSTANCE.
 */
package app.network;

import app.network.aMo;

public final class TimelineDefaultType extends aMo {
    TimelineDefaultType(byte invokerAtBuilder) {
        super(ImageLoaderConfig.DEFAULT_INSTANCE);
    }

    private TimelineDefaultType() {
        super(null);
        throw null;
    }
}
