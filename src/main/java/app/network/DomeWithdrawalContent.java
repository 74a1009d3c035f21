/*
 * Kotlin Function2 that renders a DomeWithdrawalActivity's content through Content$lambda$0, using
 * the activity and change flags captured at construction.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.common.withdrawal.presentation.dome.DomeWithdrawalActivity;

public final class DomeWithdrawalContent implements Function2 {
    private DomeWithdrawalActivity activity;
    private int changed;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        // The second argument is ignored, and the stored changed value is used instead. The first
        // argument must be a Composer, or the cast throws ClassCastException.
        return DomeWithdrawalActivity.Content$lambda$0(this.activity, this.changed, (Composer) composer);
    }

    public DomeWithdrawalContent(DomeWithdrawalActivity activity, int changed) {
        this.activity = activity;
        this.changed = changed;
    }
}
