/*
 * PendingTask attaches this listener to its internal task, and on success it calls the completion
 * handler. The PendingTask argument is null-checked but not stored.
 */
package app.network;

import java.util.Objects;

final class SuccessForwarder implements SuccessListener<Void> {
    final CompletionHandler completionHandler;

    SuccessForwarder(PendingTask pendingTask, CompletionHandler completionHandler) {
        this.completionHandler = completionHandler;
        Objects.requireNonNull(pendingTask);
    }

    @Override
    public final void onSuccess(Void input) {
        completionHandler.onComplete();
    }


}
