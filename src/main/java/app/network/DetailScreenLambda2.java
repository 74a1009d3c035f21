/*
 * Adapts the detail activity's static renderContent to a two-argument Compose function. invoke
 * passes the stored activity, the stored changed mask and the Composer from the first argument,
 * ignores the second argument, and returns renderContent's result unchanged.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.payment.additionalpay.presentation.paydetail.AdditionalPayDetailActivity;

public final class DetailScreenLambda2 implements Function2 {
    private AdditionalPayDetailActivity activity;
    private int changed;

    public DetailScreenLambda2(AdditionalPayDetailActivity activity, int changed) {
        this.activity = activity;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return AdditionalPayDetailActivity.renderContent(this.activity, this.changed, (Composer) obj);
    }
}
