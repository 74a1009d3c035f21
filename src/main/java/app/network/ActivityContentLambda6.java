/*
 * Adapts SomePayListActivity.Content to a two-argument function, so composition can call it with a
 * Composer while the activity and changed value captured at construction are passed along
 * unchanged.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.pay.presentation.paylist.SomePayListActivity;

public final class ActivityContentLambda6 implements Function2 {
    private SomePayListActivity activity;
    private int changed;

    public ActivityContentLambda6(SomePayListActivity activity, int changed) {
        this.activity = activity;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object unused) {
        SomePayListActivity activity = this.activity;
        int changed = this.changed;
        Composer composer2 = (Composer) composer;
        return SomePayListActivity.Content(activity, changed, composer2);
    }
}
