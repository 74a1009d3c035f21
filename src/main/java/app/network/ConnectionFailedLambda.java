/*
 * Captures one MediaSessionInfo and forwards it to ComposableDispatch.connectionFailedContent,
 * together with the Composer and an unboxed int taken from the two call arguments.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ConnectionFailedLambda implements Function2 {
    private MediaSessionInfo session;

    public ConnectionFailedLambda(MediaSessionInfo session) {
        this.session = session;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ComposableDispatch.connectionFailedContent(this.session, (Composer) p1, ((Integer) p2).intValue());
    }
}
