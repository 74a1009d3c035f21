/*
 * Recovers an IOException only when its cause is a zzaeh: the continuation is rerun from the
 * stored default value, and if that fails with an IOException, the original error is rethrown with
 * the new one suppressed.
 */
package app.network;

import com.google.android.gms.internal.measurement.zzaeh;

import java.io.IOException;

public final class IoFailureHandler extends ExceptionHandler {
    private final DefaultValue defaultValue;

    public IoFailureHandler(DefaultValue fallback) {
        this.defaultValue = fallback;
    }

    @Override
    public final ListenableFuture handle(
            IOException error,
            FailureContinuation continuation) {
        if (!(error.getCause() instanceof zzaeh)) {
            return Futures.failed(error);
        }
        return Futures.catching(
                continuation.chain(Futures.immediate(defaultValue)),
                IOException.class,
                new RethrowFunction(error),
                MoreExecutors.directExecutor());
    }
}
