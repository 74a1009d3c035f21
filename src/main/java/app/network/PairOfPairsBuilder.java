/*
 * Builder that passes PairOfPairsMessage.DEFAULT_INSTANCE to the GeneratedBuilder constructor.
 */
package app.network;

public final class PairOfPairsBuilder
        extends GeneratedBuilder {

    PairOfPairsBuilder(byte b) {
        super(PairOfPairsMessage.DEFAULT_INSTANCE);
    }
}
