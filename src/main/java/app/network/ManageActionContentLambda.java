/*
 * Restart lambda for the top bar: when Compose calls it with a Composer, it runs SinsangCashTopBar
 * again with the two stored click actions.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ManageActionContentLambda implements Function2 {
    private final Function0 primaryAction;

    private final Function0 secondaryAction;

    private final int changedFlags;

    public ManageActionContentLambda(Function0 primaryAction, Function0 secondaryAction, int changedFlags) {
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function0 primaryAction = this.primaryAction;
        Function0 secondaryAction = this.secondaryAction;
        // OR-ing 1 into the saved flags sets the force bit so the restarted call recomposes
        // instead of skipping; the lambda's second argument is never read.
        SinsangCashTopBarKt.SinsangCashTopBar(primaryAction, secondaryAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
