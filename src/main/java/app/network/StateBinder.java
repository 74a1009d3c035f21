/*
 * Binds a presenter and two Compose State objects into a two-argument callback that forwards them,
 * with the Composer and the unboxed Integer, to ChangePwPresenter.renderWithStates.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

public final class StateBinder implements Function2 {
    private ChangePwPresenter presenter;
    private State stateA;
    private State stateB;

    public StateBinder(ChangePwPresenter presenter, State state, State state2) {
        this.presenter = presenter;
        this.stateA = state;
        this.stateB = state2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing means a null second argument throws NullPointerException.
        return ChangePwPresenter.renderWithStates(this.presenter, this.stateA, this.stateB, (Composer) obj, ((Integer) obj2).intValue());
    }
}
