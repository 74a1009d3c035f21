/*
 * Keeps a SessionConfig2 and forwards it, with the Composer and the unboxed Integer, to
 * LazyLambdaFactory.textContent. A null Integer throws NullPointerException.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {
    private SessionConfig2 session;

    public TextLambda(SessionConfig2 session) {
        this.session = session;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return LazyLambdaFactory.textContent(session, (Composer) p1, ((Integer) p2).intValue());
    }
}
