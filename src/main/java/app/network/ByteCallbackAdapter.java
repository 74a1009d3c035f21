/*
 * Receives flag-update bytes from the service callback stub and queues them on the listener
 * registry, wrapped in a ByteParseListener that parses them.
 */
package app.network;

final class ByteCallbackAdapter extends FlagUpdateListenerStub {
    final ListenerRegistry listenerRegistry;

    ByteCallbackAdapter(PhenotypeClient2 phenotypeClient2, ListenerRegistry listenerRegistry) {
        this.listenerRegistry = listenerRegistry;
    }

    @Override
    public final void onFlagsUpdated(byte[] bytes) {
        this.listenerRegistry.notifyListener(new ByteParseListener(this, bytes));
    }
}
