/*
 * Kotlin Function1 that ignores its argument and returns whatever
 * SomeWithdrawalActivity.onCreate$lambda$1 gives for the activity captured at construction.
 */
package app.network;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.common.withdrawal.presentation.some.SomeWithdrawalActivity;

public final class SomeWithdrawalCallback implements Function1 {
    private SomeWithdrawalActivity activity;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object response) {
        return SomeWithdrawalActivity.onCreate$lambda$1(this.activity);
    }

    public SomeWithdrawalCallback(SomeWithdrawalActivity activity) {
        this.activity = activity;
    }
}
