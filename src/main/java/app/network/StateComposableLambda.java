/*
 * Captures one MediaSessionInfo and forwards it, with the Composer and the unboxed int from the
 * call, to ComposableDispatch.stateContent. A null second argument throws NullPointerException.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class StateComposableLambda implements Function2 {
    private MediaSessionInfo session;

    public StateComposableLambda(MediaSessionInfo session) {
        this.session = session;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ComposableDispatch.stateContent(this.session, (Composer) p1, ((Integer) p2).intValue());
    }
}
