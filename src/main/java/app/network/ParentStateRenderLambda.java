/*
 * A Compose-callable wrapper that draws a DomeOrderListFragment's tabs, passing the fragment, two
 * captured State holders, the Composer and the unboxed flags to renderTabs.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

public final class ParentStateRenderLambda implements Function2 {
    private State firstState;
    private DomeOrderListFragment fragment;
    private State secondState;

    /**
     * The State objects themselves are kept, not their values, so renderTabs can read the values
     * when it runs.
     */
    public ParentStateRenderLambda(DomeOrderListFragment fragment, State state, State state2) {
        this.fragment = fragment;
        this.firstState = state;
        this.secondState = state2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return DomeOrderListFragment.renderTabs(this.fragment, this.firstState, this.secondState, (Composer) obj, ((Integer) obj2).intValue());
    }
}
