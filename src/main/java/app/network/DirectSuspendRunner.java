/*
 * SuspendRunner that runs the suspending block at once on the caller's own continuation, with no
 * dispatching or wrapping.
 */
package app.network;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

final class DirectSuspendRunner implements SuspendRunner {

    public DirectSuspendRunner() {}

    @Override
    public final Object run(Function1<? super Continuation<? super RunnerResult>, ? extends Object> block,
            Continuation<? super RunnerResult> continuation) {
        // The block's return value is passed through as is, so a suspension marker from the block
        // reaches the caller unchanged.
        return block.invoke(continuation);
    }
}
