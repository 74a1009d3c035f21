/*
 * Adapts a two-argument function call into a call to ChangePwPresenter.buildRow. It passes along
 * the presenter and the two State values captured at construction, together with the Composer and
 * the unboxed integer from the call.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

public final class ComposableStateLambda implements Function2 {
    private ChangePwPresenter presenter;
    private State stateA;
    private State stateB;

    public ComposableStateLambda(ChangePwPresenter presenter, State stateA, State stateB) {
        this.presenter = presenter;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a Composer and the second an Integer; other types throw
        // ClassCastException, and a null second argument fails when unboxed.
        Object result = ChangePwPresenter.buildRow(this.presenter, this.stateA, this.stateB, (Composer) p1, ((Integer) p2).intValue());
        return result;
    }
}
