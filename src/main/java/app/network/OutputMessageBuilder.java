/*
 * Builder for OutputMessage seeded from OutputMessage.DEFAULT_INSTANCE; the private constructor
 * always throws.
 */
package app.network;

import app.network.aMo;

public final class OutputMessageBuilder
extends aMo {
    OutputMessageBuilder(byte b) {
        super(OutputMessage.DEFAULT_INSTANCE);
    }

    private OutputMessageBuilder() {
        super(null);
        throw null;
    }
}
