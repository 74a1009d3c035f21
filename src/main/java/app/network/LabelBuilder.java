/*
 * Builder for Label, seeded with Label.defaultInstance; the private no-argument constructor always
 * throws.
 */
package app.network;

import app.network.aMo;

public final class LabelBuilder extends aMo {
    LabelBuilder(byte unused) {
        super(Label.defaultInstance);
    }

    private LabelBuilder() {
        super(null);
        throw null;
    }
}
