/*
 * aMo builder started from FlagsMessage4's default instance; the byte argument is ignored.
 */
package app.network;

import app.network.aMo;

public final class FlagsMessageBuilder2 extends aMo {
    FlagsMessageBuilder2(byte b) {
        super(FlagsMessage4.DEFAULT_INSTANCE);
    }

    private FlagsMessageBuilder2() {
        super(null);
        throw null;
    }
}
