/*
 * Wraps a two-argument Compose call as a call to PasswordActions.recompose. It replays the two
 * callbacks and two int values captured at construction, together with the composer that Compose
 * passes in.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DualContentLambda implements Function2 {
    // state fields captured at construct-time
    private Function0 first;
    private Function0 second;
    private int flagA;
    private int flagB;

    /**
     * Values are stored unchanged, so one instance can be invoked repeatedly and passes the same
     * four values on each call.
     */
    public DualContentLambda(Function0 first, Function0 second, int flagA, int flagB) {
        this.first = first;
        this.second = second;
        this.flagA = flagA;
        this.flagB = flagB;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Function0 a = this.first;
        Function0 b = this.second;
        int fa = this.flagA;
        int fb = this.flagB;
        Composer c = (Composer) composer;
        Integer i = (Integer) changed;
        return PasswordActions.recompose(a, b, fa, fb, c);
    }
}
