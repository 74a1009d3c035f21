/*
 * Re-runs the agree bottom sheet composable from captured arguments. The constructor stores one
 * AgreeBottomSheetContent call's state, four callbacks and two change-flag words. When the Compose
 * runtime later invokes this as a two-argument function with a Composer, invoke passes the same
 * values, together with that composer, back to DomeAgreeContentKt.AgreeBottomSheetContent.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AgreeBottomSheetContentLambda implements Function2 {
    private AgreeState state;

    private Function0 action1;

    private Function0 action2;

    private Function0 action3;

    private Function0 action4;

    /**
     * changed1 and changed2 are the change-flag words of the captured call; only changed1 is
     * adjusted before reuse, and changed2 is passed through as stored.
     */
    private int changed1;

    private int changed2;


    public AgreeBottomSheetContentLambda(AgreeState state, Function0 action1, Function0 action2, Function0 action3, Function0 action4, int changed1, int changed2) {
        this.state = state;
        this.action1 = action1;
        this.action2 = action2;
        this.action3 = action3;
        this.action4 = action4;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        AgreeState state = this.state;
        Function0 action1 = this.action1;
        Function0 action2 = this.action2;
        Function0 action3 = this.action3;
        Function0 action4 = this.action4;
        int changed1 = this.changed1;
        int changed2 = this.changed2;
        Composer composer = (Composer) composerArg;
        Integer flags = (Integer) changedArg;
        // ORing in 1 sets the lowest flag bit, which Compose reads as a forced re-run, before
        // updateChangedFlags normalises the word; for example, a stored changed1 of 4 goes in as
        // 5.
        DomeAgreeContentKt.AgreeBottomSheetContent(state, action1, action2, action3, action4, composer, RecomposeScopeImplKt.updateChangedFlags(changed1 | 1), changed2);
        return Unit.INSTANCE;
    }
}
