/*
 * Function2 that passes a bound subscribe-complete activity, the Composer and the unboxed int
 * second argument to the static overlayContent method. It returns that method's result, and a null
 * or non-Integer second argument throws.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.membership.local.presentation.membership.subscribeComplete.DomeMbsSubscribeCompleteActivity;

public final class SubscribeCompleteOverlayLambda implements Function2 {
    private DomeMbsSubscribeCompleteActivity activity;

    public SubscribeCompleteOverlayLambda(DomeMbsSubscribeCompleteActivity receiver) {
        this.activity = receiver;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return DomeMbsSubscribeCompleteActivity.overlayContent(this.activity, (Composer) p1, ((Integer) p2).intValue());
    }
}
