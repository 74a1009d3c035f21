/*
 * Base for queued service work. The constructor reads the delegate's clock for wall-clock and
 * elapsed times, so each subclass reports when it was created. run skips execute when the delegate
 * is disabled. Otherwise it catches any Exception, reports it with errorFlag and calls onSkipped,
 * so an Exception never propagates out of run.
 */
package app.network;

import java.util.Objects;

abstract class ScheduledTask implements Runnable {
    final long timestamp;
    final long elapsedTimestamp;
    final boolean errorFlag;
    final ServiceDelegate serviceDelegate;

    ScheduledTask(ServiceDelegate serviceDelegate, boolean errorFlag) {
        Objects.requireNonNull(serviceDelegate);
        this.serviceDelegate = serviceDelegate;
        this.timestamp = serviceDelegate.clock.currentTimeMillis();
        this.elapsedTimestamp = serviceDelegate.clock.elapsedRealtime();
        this.errorFlag = errorFlag;
    }

    // Called when the task is not run or when it fails.
    protected void onSkipped() {}

    abstract void execute();

    @Override
    public final void run() {
        if (serviceDelegate.isDisabled()) {
            onSkipped();
            return;
        }

        try {
            execute();
        } catch (Exception e) {
            serviceDelegate.reportError(e, false, errorFlag);
            onSkipped();
        }
    }
}
