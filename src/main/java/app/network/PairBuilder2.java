/*
 * Builder bound to Pair2.defaultInstance; the byte constructor argument is ignored.
 */
package app.network;

public final class PairBuilder2 extends GeneratedBuilder {
    private PairBuilder2() {
        super(Pair2.defaultInstance);
    }

    PairBuilder2(byte b) {
        this();
    }
}
