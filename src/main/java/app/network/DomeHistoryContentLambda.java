/*
 * Adapts the activity's content function to a Compose two-argument lambda, so invoking it composes
 * the history screen for the stored activity.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.dome.DomeSinsangCashHistoryActivity;

public final class DomeHistoryContentLambda implements Function2 {
    private DomeSinsangCashHistoryActivity activity;

    public DomeHistoryContentLambda(DomeSinsangCashHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a boxed Integer holding the changed flags, or the unboxing
        // cast throws ClassCastException.
        return DomeSinsangCashHistoryActivity.composeContent(this.activity, (Composer) obj, ((Integer) obj2).intValue());
    }
}
