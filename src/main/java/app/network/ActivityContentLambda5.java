/*
 * Turns a two-argument call into a call to the activity's static Content method. It passes the
 * stored activity and change flags with the composer from the first argument, and ignores the
 * second argument.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.japan.JapanNewDeliveryAddressActivity;

public final class ActivityContentLambda5 implements Function2 {
    private JapanNewDeliveryAddressActivity activity;
    private int changed;

    public ActivityContentLambda5(JapanNewDeliveryAddressActivity jpNewDeliveryAddrActivity, int num) {
        this.activity = jpNewDeliveryAddrActivity;
        this.changed = num;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return JapanNewDeliveryAddressActivity.Content(this.activity, this.changed, (Composer) p0);
    }
}
