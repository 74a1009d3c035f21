/*
 * One-argument callback that packs the captured activity and its argument into an array and hands
 * them to the activity's static dispatch. The result is cast back to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.home.DomeDetailCutHomeActivity;

public final class HomeActivityEffect implements Function1 {
    private DomeDetailCutHomeActivity innerActivity;

    @Override
    public Object invoke(Object p1) {
        Object[] args = {innerActivity, p1};
        // Four keys are drawn in order: three here and a fourth evaluated inline as an argument.
        // The order of next() calls decides which value lands in which position.
        int firstKey = DispatchKeys.next();
        int secondKey = DispatchKeys.next();
        int thirdKey = DispatchKeys.next();
        // Routed through the activity's keyed dispatcher
        return (Unit) DomeDetailCutHomeActivity.dispatch(firstKey, -1924488375, args, 1924488381, DispatchKeys.next(), secondKey, thirdKey);
    }

    public HomeActivityEffect(DomeDetailCutHomeActivity p1) {
        super();
        this.innerActivity = p1;
    }
}
