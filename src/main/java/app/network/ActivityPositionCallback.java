/*
 * Unboxes an Integer position and passes it, with the captured activity, to
 * SomePayListActivity.onPositionSelected, returning that call's result.
 */
package app.network;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.some.pay.presentation.paylist.SomePayListActivity;

public final class ActivityPositionCallback implements Function1 {
    private SomePayListActivity activity;

    public ActivityPositionCallback(SomePayListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object unused) {
        // A null or non-Integer argument makes the unboxing or cast throw.
        int position = ((Integer) unused).intValue();
        return SomePayListActivity.onPositionSelected(this.activity, position);
    }
}
