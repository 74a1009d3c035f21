/*
 * Builder-side type seeded with MetricConfig.DEFAULT_INSTANCE; the byte argument only selects this
 * constructor.
 */
package app.network;

import app.network.aMo;

public final class StatusDefaultType extends aMo {
    StatusDefaultType(byte invokerAtBuilder) {
        super(MetricConfig.DEFAULT_INSTANCE);
    }

    private StatusDefaultType() {
        super(null);
        throw null;
    }
}
