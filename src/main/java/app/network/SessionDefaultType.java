/*
 * Builder-side type seeded with SessionConfig.DEFAULT_INSTANCE; its private constructor always
 * throws NullPointerException.
 */
package app.network;

import app.network.aMo;

public final class SessionDefaultType extends aMo {
    SessionDefaultType(byte invokerAtBuilder) {
        super(SessionConfig.DEFAULT_INSTANCE);
    }

    private SessionDefaultType() {
        super(null);
        throw null;
    }
}
