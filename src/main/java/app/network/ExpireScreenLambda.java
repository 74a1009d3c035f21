/*
 * Supplies the Compose content of SinsangCashExpireActivity by calling its static composeContent
 * with the captured activity and flags, plus the Composer from the first argument; the second
 * argument is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.expire.SinsangCashExpireActivity;

// Compose content lambda for SinsangCashExpireActivity
public final class ExpireScreenLambda implements Function2 {
    private final int flags;
    private final SinsangCashExpireActivity activity;
    @Override
    public final Object invoke(Object p1, Object p2) {
        final SinsangCashExpireActivity activity = this.activity;
        final int flags = this.flags;
        final Composer composer = (Composer) p1;
        // Returns whatever composeContent returns, unchanged, rather than Unit.INSTANCE.
        return SinsangCashExpireActivity.composeContent(activity, flags, composer);
    }
    
    public ExpireScreenLambda(final SinsangCashExpireActivity activity, final int flags) {
        super();
        this.activity = activity;
        this.flags = flags;
    }
}
