/*
 * aMo builder started from OneOfMessage's default instance; the byte argument is ignored.
 */
package app.network;

import app.network.aMo;

public final class OneOfMessageBuilder extends aMo {
    OneOfMessageBuilder(byte b) {
        super(OneOfMessage.DEFAULT_INSTANCE);
    }

    private OneOfMessageBuilder() {
        super(null);
        throw null;
    }
}
