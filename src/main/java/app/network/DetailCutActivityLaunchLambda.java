/*
 * Zero-argument callback that routes a launch action for the captured activity through the
 * activity's static dispatch method and returns its result as Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.detail.DetailCutDetailActivity;

public final class DetailCutActivityLaunchLambda implements Function0 {
    private DetailCutDetailActivity activity;

    public DetailCutActivityLaunchLambda(DetailCutDetailActivity detailCutDetailActivity) {
        this.activity = detailCutDetailActivity;
    }

    @Override
    public final Object invoke() {
        // Only the activity is packed, because the callback takes no arguments of its own.
        Object[] args = {activity};
        // The call goes through the activity's dispatcher with fixed keys.
        int seed = DispatchToken.get();
        // dispatch must return a Unit or null for these keys, or the cast throws.
        return (Unit) DetailCutDetailActivity.dispatch(1593280085, DispatchToken.get(), args, DispatchToken.get(),
                -1593280083, DispatchToken.get(), seed);
    }
}
