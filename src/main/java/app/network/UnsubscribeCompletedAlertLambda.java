/*
 * Replays UnsubscribeCompletedAlert. It stores the alert's visibility flag, cancelled flag and
 * confirm callback together with the original changed and defaults masks. invoke calls
 * UnsubscribeCompletedAlert again with them on the supplied Composer and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UnsubscribeCompletedAlertLambda implements Function2 {
    private boolean isVisible;

    private boolean isCancelled;

    private Function0 onConfirm;

    private int changed;

    private int defaults;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        boolean isVisible = this.isVisible;
        boolean isCancelled = this.isCancelled;
        Function0 onConfirm = this.onConfirm;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer composer = (Composer) composerArg;
        Integer changedValue = (Integer) changedArg;
        // Bit 0 is set on the stored mask before updateChangedFlags rewrites it; inside
        // UnsubscribeCompletedAlert that bit feeds both the (dirty & 0x93) test and the force
        // argument of shouldExecute.
        UnsubscribeCompletedAlertKt.UnsubscribeCompletedAlert(isVisible, isCancelled, onConfirm, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public UnsubscribeCompletedAlertLambda(boolean isVisible, boolean isCancelled, Function0 onConfirm, int changed, int defaults) {
        this.isVisible = isVisible;
        this.isCancelled = isCancelled;
        this.onConfirm = onConfirm;
        this.changed = changed;
        this.defaults = defaults;
    }

}
