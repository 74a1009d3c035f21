/*
 * Adapts a two-argument Compose callback to the activity's static dispatch method. The composer
 * and changed flags arrive as Objects, are cast and packed with the captured activity into an
 * argument array, and the dispatch result is returned as Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.detail.DetailCutDetailActivity;

public final class ActivityComposeLambda2 implements Function2 {
    private DetailCutDetailActivity activity;

    public ActivityComposeLambda2(DetailCutDetailActivity detailCutDetailActivity) {
        this.activity = detailCutDetailActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // composerArg must be a Composer and changedArg a boxed Integer, or the casts throw here.
        Object[] args = {activity, (Composer) composerArg, ((Integer) changedArg).intValue()};
        // The call goes through the activity's dispatcher with fixed keys.
        int seed = DispatchToken.get();
        return (Unit) DetailCutDetailActivity.dispatch(-311543094, DispatchToken.get(), args, DispatchToken.get(),
                311543095, DispatchToken.get(), seed);
    }
}
