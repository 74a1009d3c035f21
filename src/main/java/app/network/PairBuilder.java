/*
 * Builder that seeds GeneratedBuilder with PairMessage2.DEFAULT_INSTANCE as its base message.
 */
package app.network;

public final class PairBuilder
        extends GeneratedBuilder {

    PairBuilder(byte b) {
        super(PairMessage2.DEFAULT_INSTANCE);
    }
}
