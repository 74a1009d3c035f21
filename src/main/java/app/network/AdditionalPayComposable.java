/*
 * Wraps AdditionalPayListActivity.Content as a Composer-taking function, so it can be invoked
 * later with the activity and changed mask captured at construction.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.payment.additionalpay.presentation.paylist.AdditionalPayListActivity;

public final class AdditionalPayComposable implements Function2<Composer, Integer, Object> {
    private final int $$changed;
    private final AdditionalPayListActivity activity;

    public AdditionalPayComposable(AdditionalPayListActivity additionalPayListActivity, int i) {
        this.activity = additionalPayListActivity;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Composer composer, Integer num) {
        // The Integer argument is not used, and the stored mask reaches Content as it was given,
        // without an updateChangedFlags step.
        return AdditionalPayListActivity.Content(this.activity, this.$$changed, composer);
    }
}
