/*
 * Holds one Compose State and, when invoked with a Composer and an Integer, passes all three to
 * the static ChangePwPresenter.renderState.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

public final class StateReader implements Function2 {
    private State state;

    public StateReader(State state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ChangePwPresenter.renderState(this.state, (Composer) obj, ((Integer) obj2).intValue());
    }
}
