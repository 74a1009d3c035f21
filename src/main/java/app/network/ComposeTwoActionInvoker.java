/*
 * Replays DetailSizeActions with two stored actions and a changed mask, under the composer given
 * to invoke.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeTwoActionInvoker implements Function2 {
    private Function0 firstAction;
    /**
     * The two actions share the type Function0 and keep constructor order, so swapping them at
     * construction would swap their roles in DetailSizeActions.
     */
    private Function0 secondAction;
    private int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Function0 firstAction = this.firstAction;
        Function0 secondAction = this.secondAction;
        int changed = this.changed;
        Composer composer = (Composer)composerArg;
        DomeUploadDetailSizeComposeKt.DetailSizeActions((Function0)firstAction, (Function0)secondAction, (Composer)composer, (int)RecomposeScopeImplKt.updateChangedFlags((int)(changed | 1)));
        return Unit.INSTANCE;
    }

    public ComposeTwoActionInvoker(Function0 firstAction, Function0 secondAction, int changed) {
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
    }
}
