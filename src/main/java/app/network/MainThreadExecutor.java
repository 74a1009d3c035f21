/*
 * Executor that posts each task through a MainHandler bound to the main looper. execute() returns
 * at once and the task runs later on the main thread.
 */
package app.network;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

final class MainThreadExecutor implements Executor {
    private final Handler handler;

    public MainThreadExecutor() {
        this.handler = new MainHandler(Looper.getMainLooper());
    }

    @Override
    public final void execute(final Runnable runnable) {
        this.handler.post(runnable);
    }
}
