/*
 * Runnable that calls a Callable and records the outcome on a CompletedTask. The return value goes
 * to setResult and any failure to setException, so the task is completed whether the call succeeds
 * or throws.
 */
package app.network;

import java.util.concurrent.Callable;

final class CallableRunnable implements Runnable {
    final CompletedTask completedTask;
    final Callable callable;

    @Override
    public final void run() {
        try {
            this.completedTask.setResult(this.callable.call());
        } catch (final Exception exception) {
            this.completedTask.setException(exception);
        } catch (final Throwable throwable) {
            this.completedTask.setException(new RuntimeException(throwable));
        }
    }

    CallableRunnable(final CompletedTask completedTask, final Callable callable) {
        this.completedTask = completedTask;
        this.callable = callable;
    }
}
