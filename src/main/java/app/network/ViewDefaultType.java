/*
 * Builder-side type seeded with ViewConfig.DEFAULT_INSTANCE; the private constructor always
 * throws.
 */
package app.network;

import app.network.aMo;

public final class ViewDefaultType extends aMo {
    ViewDefaultType(byte invokerAtBuilder) {
        super(ViewConfig.DEFAULT_INSTANCE);
    }

    private ViewDefaultType() {
        super(null);
        throw null;
    }
}
