/*
 * A shared singleton TransactionCallback whose accept ignores both arguments and only reads
 * PhenotypeClient2.CLIENT_VERSION.
 */
package app.network;

final class NoOpOperation implements TransactionCallback {
    static final NoOpOperation INSTANCE = new NoOpOperation();

    private NoOpOperation() {
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        int i = PhenotypeClient2.CLIENT_VERSION;
    }
}
