/*
 * Asks the connected client's service proxy for storage info, passing a ByteResultCallback that
 * carries the reply to the given TaskSource.
 */
package app.network;

final class FetchAllFlagsCall implements TransactionCallback {
    private final PhenotypeClient2 client;

    FetchAllFlagsCall(PhenotypeClient2 client) {
        this.client = client;
    }

    @Override
    public final void execute(Object obj, Object source) {
        ((PhenotypeServiceProxy) ((PhenotypeClient) obj).getService()).getStorageInfo(new ByteResultCallback(client, (TaskSource) source));
    }
}
