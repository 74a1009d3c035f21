/*
 * Captures two callbacks and a changed mask so that, given a Composer, it can call
 * ActionContentKt.actionContent again with the same arguments. invoke ignores its second argument
 * and always returns Unit.INSTANCE.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionComposable implements Function2 {
    private int changed;
    private Function0 onAction2;
    private Function0 onDismiss;

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Function0 action = this.onAction2;
        Function0 onDismiss = this.onDismiss;
        int changed = this.changed;
        Composer composer = (Composer) composerArg;
        // Bit 0 is ORed into the saved mask before updateChangedFlags. It is the same bit
        // GoodsSelectionSingletons hands to shouldExecute as its force flag; for example, a saved
        // 0 becomes 1.
        ActionContentKt.actionContent(action, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public ActionComposable(Function0 action, Function0 onDismiss, int changed) {
        this.onAction2 = action;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }
}
