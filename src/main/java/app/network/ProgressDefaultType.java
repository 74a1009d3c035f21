/*
 * Builder that ProgressConfig returns for code 5, wrapping ProgressConfig.DEFAULT_INSTANCE.
 */
package app.network;

import app.network.aMo;

public final class ProgressDefaultType extends aMo {
    ProgressDefaultType(byte invokerAtBuilder) {
        super(ProgressConfig.DEFAULT_INSTANCE);
    }

    private ProgressDefaultType() {
        super(null);
        throw null;
    }
}
