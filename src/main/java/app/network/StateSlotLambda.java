/*
 * Captures one MediaSessionInfo and sends it, with the Composer and the int flag, to
 * ComposableDispatch.dispatch in a three-element array.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateSlotLambda implements Function2 {
    private MediaSessionInfo session;

    public StateSlotLambda(MediaSessionInfo session) {
        this.session = session;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // The int is unboxed and then boxed again for the array, so a null p2 fails here, before
        // any key is drawn.
        Object[] args = {this.session, (Composer) p1, ((Integer) p2).intValue()};
        // This first draw is dispatch's fifth argument, and the next three fill positions one, two
        // and four.
        int key = CipherSource.keyStream.nextKey();
        return (Unit) ComposableDispatch.dispatch(CipherSource.keyStream.nextKey(), CipherSource.keyStream.nextKey(), 736574460, CipherSource.keyStream.nextKey(), key, -736574449, args);
    }
}
