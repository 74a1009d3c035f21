package app.network;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Blocking holder for a result {@link Bundle} delivered to {@link ResultCallback2}.
 */
public final class BundleFuture extends ResultCallback2 {
    private final AtomicReference result = new AtomicReference<Bundle>();

    /**
     * Whether the result has already been assigned.
     */
    private boolean done;

    /**
     * Set and flag happen under the lock that awaitBundle waits on, so a waiter sees both.
     */
    @Override
    public final void onResult(Bundle result) {
        AtomicReference atomicReference = this.result;
        synchronized (atomicReference) {
            try {
                this.result.set(result);
                done = true;
            } finally {
                // In finally so a waiter is woken even if assignment throws; notify wakes only one
                // waiter.
                this.result.notify();
            }
        }
    }

    /**
     * Blocks until a bundle has been received and returns the result.
     *
     * @param timeoutMs Maximum time to wait in milliseconds.
     * @return String value.
     */
    public final String getString(long timeoutMs) {
        return (String) castValue(awaitBundle(timeoutMs), String.class);
    }

    /**
     * Blocks until a bundle has been received and returns the result.
     *
     * @param timeoutMs Maximum time to wait in milliseconds.
     * @return Long value.
     */
    public final Long getLong(long timeoutMs) {
        return (Long) castValue(awaitBundle(timeoutMs), Long.class);
    }

    /**
     * Blocks until a bundle has been received and returns the result.
     *
     * @param timeoutMs Maximum time to wait in milliseconds.
     * @return Bundle value, or null if none has arrived or the wait was interrupted.
     */
    public final Bundle awaitBundle(long timeoutMs) {
        AtomicReference atomicReference = this.result;
        synchronized (atomicReference) {
            // The done flag covers a result arriving before the wait, which would otherwise block
            // for the whole timeout.
            if (!this.done) {
                try {
                    // A timeout of 0 waits with no limit; an early wake-up or expiry returns
                    // whatever is stored, possibly null.
                    atomicReference.wait(timeoutMs);
                } catch (InterruptedException e) {
                    return null;
                }
            }

            return (Bundle) this.result.get();
        }
    }

    public static final Object castValue(Bundle bundle, Class type) {
        if (bundle != null) {
            // Results are read under key "r"; a missing bundle or key yields null.
            Object result = bundle.get("r");
            if (result != null) {
                try {
                    return type.cast(result);
                } catch (ClassCastException e) {
                    // The mismatch is logged with both type names, then rethrown to the caller.
                    Log.w("AM", String.format("%s: %s, %s", "Unexpected object type. Expected, Received",
                            type.getCanonicalName(), result.getClass().getCanonicalName()), e);
                    throw e;
                }
            }
        }

        return null;
    }
}
