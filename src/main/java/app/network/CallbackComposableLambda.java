/*
 * Captures a callback and a MediaSessionInfo and, as a two-argument Kotlin function, forwards both
 * with the Composer and an int to ComposableDispatch.callbackContent.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CallbackComposableLambda implements Function2 {
    private Function1 callback;
    private MediaSessionInfo session;

    public CallbackComposableLambda(Function1 callback, MediaSessionInfo session) {
        this.callback = callback;
        this.session = session;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // The second argument is unboxed, so a null there throws NullPointerException.
        return ComposableDispatch.callbackContent(this.callback, this.session, (Composer) p1, ((Integer) p2).intValue());
    }
}
