/*
 * A transaction step that asks the connected PhenotypeClient's service to fetch a configuration
 * for the stored name. It passes the fixed emptyValue and null as the remaining arguments, and
 * StatusCallbackAdapter2 completes the TaskSource.
 */
package app.network;

final class StringPairOperation implements TransactionCallback {
    private final String name;
    private final String emptyValue = "";

    StringPairOperation(String str, String str2, String str3) {
        this.name = str;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        TaskSource taskSource = (TaskSource) obj2;
        PhenotypeClient phenotypeClient = (PhenotypeClient) obj;
        int i = PhenotypeClient2.CLIENT_VERSION;
        StatusCallbackAdapter2 statusCallbackAdapter2 = new StatusCallbackAdapter2(taskSource, null);
        ((PhenotypeServiceProxy) phenotypeClient.getService()).fetchConfiguration(statusCallbackAdapter2, this.name, this.emptyValue, null);
    }
}
