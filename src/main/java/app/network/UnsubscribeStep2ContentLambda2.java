/*
 * Function2 that sends a bound unsubscribe step 2 activity, the Composer and the unboxed int
 * second argument to the static content method. A null or non-Integer second argument throws.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe.DomeMbsUnsubscribeStep2Activity;

public final class UnsubscribeStep2ContentLambda2 implements Function2 {
    private DomeMbsUnsubscribeStep2Activity activity;

    public UnsubscribeStep2ContentLambda2(DomeMbsUnsubscribeStep2Activity receiver) {
        this.activity = receiver;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return DomeMbsUnsubscribeStep2Activity.content(this.activity, (Composer) p1, ((Integer) p2).intValue());
    }
}
