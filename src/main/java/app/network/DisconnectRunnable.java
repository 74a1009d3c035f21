/*
 * Runnable that, when run, reports StatusInfo(4) to the onError method of the ServiceManager's
 * listener.
 */
package app.network;

final class DisconnectRunnable implements Runnable {

    final ServiceManager manager;

    DisconnectRunnable(ServiceManager serviceManager) {
        this.manager = serviceManager;
    }

    @Override
    public final void run() {
        ServiceManager.getListener(this.manager).onError(new StatusInfo(4));
    }
}
