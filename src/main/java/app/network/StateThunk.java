/*
 * Zero-argument thunk holding action callbacks. Invoking it wraps them in an array and calls
 * RankingScreens.dispatch with four ids from BR.resourceId, casting the result to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateThunk implements Function0 {
    private ActionCallback2 actions;

    public StateThunk(ActionCallback2 value) {
        this.actions = value;
    }

    @Override
    public final Object invoke() {
        Object[] args = {this.actions};
        int first = net.dravonix.ssmarket.core.ui.rankrolling.BR.resourceId();
        int second = net.dravonix.ssmarket.core.ui.rankrolling.BR.resourceId();
        // The first two ids fetched are passed in swapped order; the third is evaluated before
        // them in the call and the fourth after.
        return (Unit) RankingScreens.dispatch(args, net.dravonix.ssmarket.core.ui.rankrolling.BR.resourceId(), second,
                first, net.dravonix.ssmarket.core.ui.rankrolling.BR.resourceId(), -805306315, 805306315);
    }
}
