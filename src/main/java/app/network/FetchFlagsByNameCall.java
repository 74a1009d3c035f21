/*
 * Holds the arguments of one fetch-by-name request. When executed against a connected
 * PhenotypeClient, it forwards them to the service proxy together with a StatusCallbackAdapter2
 * bound to the TaskSource.
 */
package app.network;

final class FetchFlagsByNameCall implements TransactionCallback {
    private final String name;
    private final String[] names;
    private final int flagVersion;
    private final byte[] serverToken;

    /**
     * Arguments arrive in the order the proxy writes them to the parcel: name, int, names, then
     * bytes.
     */
    FetchFlagsByNameCall(String s, int i, String[] names, byte[] bs) {
        this.name = s;
        this.flagVersion = i;
        this.names = names;
        this.serverToken = bs;
    }

    @Override
    public final void execute(Object obj, Object source) {
        PhenotypeClient client = (PhenotypeClient) obj;
        int version = PhenotypeClient2.VERSION;
        StatusCallbackAdapter2 callbacks = new StatusCallbackAdapter2((TaskSource) source, null);
        ((PhenotypeServiceProxy) client.getService()).fetchFlagsByName(
                callbacks,
                name, flagVersion, names, serverToken);
    }
}
