/*
 * Gives a caller a single-count latch that any of the three outcome callbacks counts down, so
 * whoever is blocked in await is released however the task ends. Tasks.await registers one
 * instance for success, failure and cancellation on a task, then waits on it.
 */
package app.network;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

// A listener that blocks until the task it listens to completes.
final class BlockingResultListener<T> implements ResultListener<T> {

    private final CountDownLatch latch;

    private BlockingResultListener() {
        latch = new CountDownLatch(1);
    }

    public final boolean await(long timeout, TimeUnit timeUnit) throws InterruptedException {
        return latch.await(timeout, timeUnit);
    }

    /**
     * Waits with no time limit.
     */
    public final void await() {
        try {
            latch.await();
        } catch (Throwable throwable) {
            // Any throwable from waiting, such as InterruptedException, is rethrown unchecked and
            // without a throws clause.
            throw rethrow(throwable);
        }

    }

    @Override
    public final void onCanceled() {
        latch.countDown();
    }

    @Override
    public final void onFailure(Exception exception) {
        latch.countDown();
    }

    @Override
    public final void onSuccess(T result) {
        latch.countDown();
    }

    BlockingResultListener(byte[] unused) {
        this();
    }

    /**
     * The unchecked cast to E lets a checked exception leave without being declared. The return
     * type exists only so callers can write throw rethrow(...).
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
