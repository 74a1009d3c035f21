/*
 * Kotlin Function1 that ignores its argument and returns whatever
 * DomeWithdrawalActivity.onCreate$lambda$1 gives for the activity captured at construction.
 */
package app.network;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.common.withdrawal.presentation.dome.DomeWithdrawalActivity;

public final class DomeWithdrawalCallback implements Function1 {
    private DomeWithdrawalActivity activity;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object response) {
        return DomeWithdrawalActivity.onCreate$lambda$1(this.activity);
    }

    public DomeWithdrawalCallback(DomeWithdrawalActivity activity) {
        this.activity = activity;
    }
}
