/*
 * Restart lambda for the payment history screen. When the Composer invokes it, it calls
 * PaymentHistoryScreen.Screen again with the captured state and the four actions.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChoiceContainerLambda implements Function2 {

    private PaymentHistoryState state;
    private Function0 firstAction;
    private Function0 secondAction;
    private Function0 thirdAction;
    private Function0 fourthAction;
    private int changed;

    public ChoiceContainerLambda(PaymentHistoryState state, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, int changed) {
        this.state = state;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The low bit is ORed into the stored changed word before updateChangedFlags, so a stored
        // 0 reaches Screen as updateChangedFlags(1). The incoming second argument is ignored.
        PaymentHistoryScreen.Screen(this.state, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
