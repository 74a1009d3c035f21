/*
 * A transaction step that submits the token from its LogEvent to the connected PhenotypeClient's
 * service, with StatusCallbackAdapter2 completing the TaskSource from the reply.
 */
package app.network;

final class TokenOperation implements TransactionCallback {
    private final LogEvent logEvent;

    TokenOperation(LogEvent logEvent) {
        this.logEvent = logEvent;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        TaskSource taskSource = (TaskSource) obj2;
        PhenotypeClient phenotypeClient = (PhenotypeClient) obj;
        int i = PhenotypeClient2.CLIENT_VERSION;
        // The token is read from logEvent when the step runs, not when it is constructed.
        StatusCallbackAdapter2 statusCallbackAdapter2 = new StatusCallbackAdapter2(taskSource, null);
        ((PhenotypeServiceProxy) phenotypeClient.getService()).submitToken(statusCallbackAdapter2, this.logEvent.getToken());
    }
}
