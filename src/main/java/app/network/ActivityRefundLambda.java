package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.refund.SomeSinsangCashGlobalRefundActivity;

/**
 * Recompose entry for RefundContent, keeping the activity and the original changed flags.
 */
public final class ActivityRefundLambda implements Function2 {
    private SomeSinsangCashGlobalRefundActivity activity;
    private int $changed;

    public ActivityRefundLambda(SomeSinsangCashGlobalRefundActivity activity, int changed) {
        this.activity = activity;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Uses the stored flags, not the second argument, so the re-run matches the first call.
        return SomeSinsangCashGlobalRefundActivity.RefundContent(activity, $changed, (Composer) composer);
    }
}
