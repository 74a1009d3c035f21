/*
 * Builder for Profile2, seeded with Profile2.defaultInstance; the private no-argument constructor
 * always throws.
 */
package app.network;

import app.network.aMo;

public final class ProfileBuilder5 extends aMo {
    ProfileBuilder5(byte unused) {
        super(Profile2.defaultInstance);
    }

    private ProfileBuilder5() {
        super(null);
        throw null;
    }
}
