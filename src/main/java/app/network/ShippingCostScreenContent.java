/*
 * Composable lambda that renders the activity's content by calling
 * SomeShippingCostActivity.content with the captured activity and integer.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.shippingcost.presentation.SomeShippingCostActivity;

public final class ShippingCostScreenContent implements Function2 {
    private SomeShippingCostActivity activity;
    private int value;

    public ShippingCostScreenContent(SomeShippingCostActivity activity, int value) {
        super();
        this.activity = activity;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        Integer changed = (Integer) p1;
        // The result of content is returned as is; a first argument that is not a Composer throws
        // ClassCastException before the call.
        return SomeShippingCostActivity.content(activity, value, composer);
    }
}
