/*
 * Replays BottomButtonsWithState with a stored FlagSet and three click callbacks whenever invoke
 * receives a Composer. Unlike most of the other argument holders here it keeps no id, so the call
 * ends with the updated change mask.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StateActionsContent implements Function2 {
    private FlagSet flags;
    private Function0 onFirstClick;
    private Function0 onSecondClick;
    private Function0 onThirdClick;
    /**
     * Raw mask; invoke adds bit 0, so 10 becomes 11 before updateChangedFlags.
     */
    private int changed;

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        FlagSet flags = this.flags;
        Function0 onFirstClick = this.onFirstClick;
        Function0 onSecondClick = this.onSecondClick;
        Function0 onThirdClick = this.onThirdClick;
        int changed = this.changed;
        // The second invoke argument is ignored, and Unit is returned after the call.
        BottomButtonComposables.BottomButtonsWithState(flags, onFirstClick, onSecondClick, onThirdClick, (Composer) arg0, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public StateActionsContent(FlagSet flags, Function0 onFirstClick, Function0 onSecondClick, Function0 onThirdClick, int changed) {
        this.flags = flags;
        this.onFirstClick = onFirstClick;
        this.onSecondClick = onSecondClick;
        this.onThirdClick = onThirdClick;
        this.changed = changed;
    }
}
