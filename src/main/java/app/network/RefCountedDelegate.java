package app.network;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Shares runs of a {@link Work} between callers. Each caller holds a reference; when the last one
 * is released, the running trial is cancelled and the next acquisition starts a new trial.
 */
public final class RefCountedDelegate {
    private final ListenerCleanup listener;

    private final SettableFuture valueFuture;

    private final Executor sequentialExecutor;

    /**
     * The most recently scheduled acquiring future; each new acquisition is chained after it.
     */
    private final AtomicReference cancelRef;

    /**
     * The high 32 bits hold the current trial number, the low 32 bits the number of active refs.
     */
    private final AtomicLong refCount;
    private final AtomicReference trialRef;

    public RefCountedDelegate(Work workService, Executor executor) {
        refCount = new AtomicLong(pack(Integer.MIN_VALUE, Integer.MIN_VALUE));
        trialRef = new AtomicReference(null);
        cancelRef = new AtomicReference(null);
        sequentialExecutor = MoreExecutors.sequential(MoreExecutors.directExecutor());
        valueFuture = SettableFuture.create();
        listener = new ListenerCleanup(workService, executor);
        valueFuture.addListener(this.listener, MoreExecutors.directExecutor());
    }

    /**
     * Starts the trial with the given number, or returns a cancelled future if a newer trial
     * already exists.
     */
    private ListenableFuture acquire(int trialNumber) {
        if ((int) (refCount.get() >>> 32) > trialNumber) {
            return Futures.cancelled();
        }
        Trial trial = new Trial(trialNumber);
        while (true) {
            Trial current = (Trial) trialRef.get();
            if (current != null && current.number() > trialNumber) {
                return Futures.cancelled();
            }

            if (trialRef.compareAndSet(current, trial)) {
                break;
            }
        }
        // A newer trial started while this one was being installed.
        if ((int) (refCount.get() >>> 32) > trialNumber) {
            trial.cancel(true);
            trialRef.compareAndSet(trial, null);
            return trial;
        }
        ListenerCleanup captured = this.listener;
        Work work = captured.getCallable();
        Executor executor = captured.getExecutor();
        // Check if we can still run
        if (work != null && executor != null) {
            trial.setFuture(
                    Futures.submit(
                            CallableAdapters.asTask(work),
                            executor));
        } else {
            trial.setFuture(valueFuture);
        }
        return trial;
    }

    /**
     * Drops one reference. Returns true if it was the last one, in which case the trial number
     * is advanced.
     */
    final boolean release() {
        while (true) {
            long refs = refCount.get();
            int trialCounter = (int) refs;
            if (trialCounter != Integer.MIN_VALUE) {
                int trial = (int) (refs >>> 32);
                boolean needsNewTrial = trialCounter == -2147483647;
                if (needsNewTrial) {
                    trial++;
                }
                if (refCount.compareAndSet(refs, pack(trial, --trialCounter))) {
                    return needsNewTrial;
                }
            } else {
                throw new AssertionError(new StringBuilder(13 + String.valueOf(refs).length())
                        .append("Refcount is: ").append(refs)
                        .toString());
            }
        }
    }

    public final ListenableFuture acquire() {
        ListenableFuture result = valueFuture;
        // Once the value is set, it is handed out directly.
        if (!valueFuture.isDone()) {
            while (true) {
                long packedRefs = refCount.get();
                final int logicalTrial = (int) (packedRefs >>> 32);
                int acquiringRefs = (int) packedRefs;
                // Pack while preserving the trial number.
                if (refCount.compareAndSet(packedRefs, pack(logicalTrial, ++acquiringRefs))) {
                    // Serially schedule an attempt to create a new acquiring future
                    AtomicReference activeAcquiring = cancelRef;
                    SettableFuture nextAcquiring = SettableFuture.create();
                    ListenableFuture afterPrevious =
                            (ListenableFuture) activeAcquiring.getAndSet(nextAcquiring);
                    nextAcquiring.setFuture(
                            (afterPrevious == null)
                                    ? Futures.submit(
                                    CallableAdapters.asTask(() -> acquire(logicalTrial)),
                                    MoreExecutors.directExecutor())
                                    : Futures.catching(
                                    afterPrevious,
                                    Throwable.class,
                                    CallableAdapters.asFunction((Function<Throwable, Object>) (Throwable ignore) ->
                                            acquire(logicalTrial)),
                                    sequentialExecutor));
                    TrialFuture captured = new TrialFuture(this, logicalTrial);
                    result = captured;
                    nextAcquiring.addListener(
                            () -> {
                                Object acquiringFuture;
                                try {
                                    acquiringFuture = Futures.getDone(nextAcquiring);
                                } catch (Throwable e) {
                                    captured.setFuture(nextAcquiring);
                                    return;
                                }

                                SettableFuture valueFuture = this.valueFuture;
                                valueFuture.set(acquiringFuture);
                                captured.setFuture(valueFuture);
                            },
                            MoreExecutors.directExecutor());
                    return result;
                }
            }
        }
        return result;
    }

    final ListenerCleanup listenerCleanup() {
        return listener;
    }

    final AtomicReference trialRef() {
        return trialRef;
    }

    /**
     * Packs the trial number into the high 32 bits and the reference count into the low 32 bits.
     */
    private static long pack(int trial, int activeRefs) {
        return (long) trial << 32 | (long) activeRefs & 0xFFFFFFFFL;
    }
}
