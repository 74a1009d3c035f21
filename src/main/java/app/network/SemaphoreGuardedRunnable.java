/*
 * Holds one semaphore permit while it loads a value from the holder's source and hands that value
 * to the holder's callback. It may then post the holder's main runnable to the main thread.
 */
package app.network;

import android.os.Handler;
import android.os.Looper;

public final class SemaphoreGuardedRunnable implements Runnable {
    private ConfigHolder holder;

    public SemaphoreGuardedRunnable(ConfigHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        ConfigHolder h = this.holder;
        ResultCallback callback = h.callback;
        // With no callback the run ends before it touches the semaphore.
        if (callback == null) return;
        boolean acquired = false;
        try {
            h.semaphore.acquire();
            acquired = true;
            callback.onResult(h.source.load());
            // Posting needs both the static switch and the holder's own flag to be on. The handler
            // and runnable are built only once and reused by later runs.
            if (ConfigHolder.postEnabled && h.postToMain) {
                if (h.mainHandler == null) {
                    h.mainHandler = new Handler(Looper.getMainLooper());
                    h.mainRunnable = new DrawableInvalidator(h);
                }
                h.mainHandler.post(h.mainRunnable);
            }
        } catch (InterruptedException e) {
            // interruption is ignored
        } finally {
            // Release runs only when the permit was actually taken.
            if (acquired) h.semaphore.release();
        }
    }
}
