/*
 * Callback that forwards a captured PaymentData, its click, long-click and trailing-click
 * callbacks and the captured flags to PaymentInfoCompose.paymentInfoContent, with the Composer
 * from p1.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaymentItemLambda implements Function2 {
    private MyMbsUiState.Success.PaymentData paymentData;


    public PaymentItemLambda(MyMbsUiState.Success.PaymentData paymentData, Function0 onClick, Function0 onLongClick, Function0 onTrailingClick, int changed) {
        this.paymentData = paymentData;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onTrailingClick = onTrailingClick;

        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int $changed = this.changed;
        // The flags go through unchanged, p2 is ignored, and paymentInfoContent's return value is
        // this call's result.
        return PaymentInfoCompose.paymentInfoContent(paymentData, onClick, onLongClick, onTrailingClick, $changed, (Composer) p1);
    }

    private int changed;
    private Function0 onClick;
    private Function0 onLongClick;

    private Function0 onTrailingClick;

}
