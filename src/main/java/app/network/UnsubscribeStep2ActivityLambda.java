/*
 * Function2 that binds an unsubscribe step 2 activity and an int index. It passes them with the
 * Composer from its first argument to the activity's static recompose, returns that result and
 * drops the second argument.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe.DomeMbsUnsubscribeStep2Activity;

public final class UnsubscribeStep2ActivityLambda implements Function2 {
    private DomeMbsUnsubscribeStep2Activity activity;
    private int index;

    public UnsubscribeStep2ActivityLambda(DomeMbsUnsubscribeStep2Activity receiver, int index) {
        this.activity = receiver;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return DomeMbsUnsubscribeStep2Activity.recompose(this.activity, this.index, (Composer) p1);
    }
}
