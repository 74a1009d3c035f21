/*
 * A transaction step that asks the connected PhenotypeClient's service to read the snapshot named
 * at construction, with a StatusCallbackAdapter2 completing the TaskSource when the service
 * replies.
 */
package app.network;

final class ReadOperation implements TransactionCallback {
    private final String name;

    ReadOperation(String str) {
        this.name = str;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        TaskSource taskSource = (TaskSource) obj2;
        PhenotypeClient phenotypeClient = (PhenotypeClient) obj;
        int i = PhenotypeClient2.CLIENT_VERSION;
        StatusCallbackAdapter2 statusCallbackAdapter2 = new StatusCallbackAdapter2(taskSource, null);
        ((PhenotypeServiceProxy) phenotypeClient.getService()).readSnapshot(statusCallbackAdapter2, this.name);
    }
}
