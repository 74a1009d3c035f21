/*
 * Registers a flag-update listener under a string key through the service proxy. The
 * FlagUpdateListener it passes is a ByteCallbackAdapter built from the client and the
 * ListenerRegistry.
 */
package app.network;

final class FetchCommittedFlagsCall implements TransactionCallback {
    private final PhenotypeClient2 client;
    /**
     * This is the process-scoped key built by PhenotypeClient2.registerFlagUpdateListener.
     */
    private final String key;
    private final ListenerRegistry listener;

    FetchCommittedFlagsCall(PhenotypeClient2 client, String key, ListenerRegistry listener) {
        this.client = client;
        this.key = key;
        this.listener = listener;
    }

    @Override
    public final void execute(Object obj, Object source) {
        ((PhenotypeServiceProxy) ((PhenotypeClient) obj).getService())
                .registerFlagUpdateListener(key, new ByteCallbackAdapter(client, listener));
    }
}
