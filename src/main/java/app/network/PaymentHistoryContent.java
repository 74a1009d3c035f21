/*
 * Binds a ChinaMembershipPaymentHistoryActivity and a changed mask. When invoked with a Composer,
 * it passes them to the activity's static screenContent and returns that call's result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.membership.global.presentation.paymenthistory.ChinaMembershipPaymentHistoryActivity;

public final class PaymentHistoryContent implements Function2 {

    public PaymentHistoryContent(ChinaMembershipPaymentHistoryActivity activity, int changed) {
        this.activity = activity;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        Integer flags = (Integer) flagsArg;
        // changed goes through as stored: no bit is set and updateChangedFlags is not applied, and
        // the composer comes last.
        return ChinaMembershipPaymentHistoryActivity.screenContent(this.activity, this.changed, composer);
    }

    private ChinaMembershipPaymentHistoryActivity activity;
    private int changed;
}
