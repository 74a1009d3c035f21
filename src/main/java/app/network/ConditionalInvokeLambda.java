/*
 * Zero-argument callback that runs onConfirm only when
 * DomePremiumHomeSettingUiState.evaluateCondition, given the held ui state, returns true, and
 * returns Unit either way.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalInvokeLambda implements Function0 {
    private DomePremiumHomeSettingUiState uiState;
    private Function0 onConfirm;

    public ConditionalInvokeLambda(DomePremiumHomeSettingUiState uiState, Function0 onConfirm) {
        this.uiState = uiState;
        this.onConfirm = onConfirm;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object[] args = {this.uiState};
        Function0<Unit> onConfirm = this.onConfirm;
        // Four values are drawn from TidRecordLambda.nextTid in sequence, the fourth inside the
        // call. They are passed as second, first, fourth and third, so moving these statements
        // changes which value lands in which argument.
        int tid = TidRecordLambda.nextTid();
        int tid1 = TidRecordLambda.nextTid();
        int tid2 = TidRecordLambda.nextTid();
        if (((Boolean) DomePremiumHomeSettingUiState.evaluateCondition(args, -1503396348, 1503396352, tid1, tid, TidRecordLambda.nextTid(), tid2)).booleanValue()) {
            onConfirm.invoke();
        }
        return Unit.INSTANCE;
    }
}
