/*
 * Forwards an Integer argument to SomeMainActivity.selectTab for the captured activity.
 */
package app.network;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.main.some.presentation.SomeMainActivity;

public final class ActivityIntLambda implements Function1 {
    // synthetic capture field
    private SomeMainActivity activity;

    public ActivityIntLambda(SomeMainActivity someMainActivity) {
        activity = someMainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws NullPointerException on unboxing, and a non-Integer argument
        // throws ClassCastException.
        return SomeMainActivity.selectTab(activity, ((Integer) obj).intValue());
    }
}
