/*
 * Catch handler that fails the recovered future with a stored IOException, attaching the newly
 * caught exception to it as suppressed.
 */
package app.network;

import java.io.IOException;

final class RethrowFunction implements Function {
    private final IOException failure;

    RethrowFunction(IOException failure) {
        this.failure = failure;
    }

    @Override
    public final ListenableFuture apply(Object suppressed) {
        IOException failure = this.failure;
        failure.addSuppressed((IOException) suppressed);
        throw sneakyThrow(failure);
    }

    // Throws the checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked exception escapes here without a throws
        // declaration.
        throw (T) thrown;
    }
}
