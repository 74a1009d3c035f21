/*
 * Pairs a StateHolder2 with an int index. When called with a Composer, it passes both to the
 * static StateHolder2.renderState and returns that result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class StateComposable implements Function2 {
    private StateHolder2 state;
    private int index;

    public StateComposable(StateHolder2 state, int index) {
        this.state = state;
        this.index = index;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        StateHolder2 state = this.state;
        int templateId = this.index;
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) p1;
        return StateHolder2.renderState(state, templateId, c);
    }
}
