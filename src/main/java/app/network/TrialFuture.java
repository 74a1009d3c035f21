/*
 * Caller's handle from RefCountedDelegate.acquire, tagged with the trial number read at
 * acquisition. Once done it releases its reference, and the last release cancels and clears the
 * installed trial unless a newer one replaced it.
 */
package app.network;

final class TrialFuture extends AbstractFuture {

    /**
     * Cleared once the future is done.
     */
    private RefCountedDelegate owner;
    private final int trialNumber;

    TrialFuture(RefCountedDelegate owner, int number) {
        this.owner = owner;
        this.trialNumber = number;
    }

    @Override
    public final String pendingToString() {
        RefCountedDelegate delegate = owner;
        if (delegate == null) {
            return null;
        }
        Work callable = delegate.listenerCleanup().getCallable();
        if (callable == null) {
            return null;
        }
        String message = callable.toString();
        // Capacity adds 11 for "callable=", "[" and "]", which are 9, 1 and 1 characters.
        message = new StringBuilder(message.length() + 11).append("callable=").append("[").append(message).append("]").toString();
        Trial trial = (Trial) delegate.trialRef().get();
        if (trial == null) {
            return message;
        }
        String delegateStr = trial.toString();
        // The added 9 and 1 cover ", trial=[" and the closing "]".
        return new StringBuilder(message.length() + 9 + delegateStr.length() + 1).append(message).append(", trial=").append("[").append(delegateStr).append("]").toString();
    }

    @Override
    public final boolean setFuture(ListenableFuture a) {
        return super.setFuture(a);
    }

    @Override
    public final void afterDone() {
        RefCountedDelegate delegate = owner;
        // Clearing owner before releasing makes any later afterDone call skip the release, so each
        // future drops its reference once.
        owner = null;
        if (delegate != null && delegate.release()) {
            Trial trial;
            // Retries when trialRef changes between reading it and clearing it.
            do {
                trial = (Trial) delegate.trialRef().get();
                if (trial == null) {
                    return;
                }
                // A newer trial belongs to later acquirers, so it is left running.
                if (trial.number() > trialNumber) {
                    return;
                }
                trial.cancel(true);
            } while (!delegate.trialRef().compareAndSet(trial, null));
        }
    }
}
