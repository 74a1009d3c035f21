/*
 * Runnable that, when the host config reports the app eligible, prepares the host's trigger task
 * and then runs its invoke method on a new thread; otherwise it logs a warning and stops.
 */
package app.network;

final class TriggerRegistrar implements Runnable {
    private final ServiceHost host;

    @Override
    public final void run() {
        ServiceHost serviceHost = this.host;
        if (!serviceHost.getConfig().isEligible()) {
            serviceHost.getLog().warn()
                    .log("registerTrigger called but app not eligible");
            return;
        }
        serviceHost.getTriggerTask().prepare();
        final TriggerTask task = serviceHost.getTriggerTask();
        new Thread(task::invoke).start();
    }

    TriggerRegistrar(ServiceHost serviceHost) {
        this.host = serviceHost;
    }
}
