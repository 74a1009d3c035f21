/*
 * Function2 that binds a subscribe-complete activity and an int index. It forwards them with the
 * Composer from its first argument to the activity's static recompose, returns that result and
 * drops the second argument.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.membership.local.presentation.membership.subscribeComplete.DomeMbsSubscribeCompleteActivity;

public final class SubscribeCompleteActivityLambda implements Function2 {
    private DomeMbsSubscribeCompleteActivity activity;
    private int index;

    public SubscribeCompleteActivityLambda(DomeMbsSubscribeCompleteActivity receiver, int index) {
        this.activity = receiver;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return DomeMbsSubscribeCompleteActivity.recompose(this.activity, this.index, (Composer) p1);
    }
}
