/*
 * Supplies the integer IntConstants.VALUE through ValueFactory; Holder keeps one shared provider
 * instance.
 */
package app.network;

public final class IntProvider implements ValueFactory<Integer> {

    @Override
    public final Integer get() {
        return IntConstants.VALUE;
    }

    public static final class Holder {
        public static final IntProvider INSTANCE = new IntProvider();
    }
}
