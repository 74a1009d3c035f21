/*
 * Turns a boxed Integer into an int and hands it, with the captured activity, to
 * SomePayListActivity.onIndexSelected, returning that call's result.
 */
package app.network;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.some.pay.presentation.paylist.SomePayListActivity;

public final class ActivityIndexCallback implements Function1 {
    private SomePayListActivity activity;

    public ActivityIndexCallback(SomePayListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object unused) {
        // A non-Integer argument throws ClassCastException; a null one throws on unboxing.
        int index = ((Integer) unused).intValue();
        return SomePayListActivity.onIndexSelected(this.activity, index);
    }
}
