/*
 * A restart callback that re-runs WithdrawalProgress with the saved visibility flag and cancel
 * callback on the supplied Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WithdrawalProgressContent implements Function2 {
    private int changed;
    private boolean isVisible;
    private Function0 onCancel;

    public WithdrawalProgressContent(boolean isVisible, Function0 onCancel, int changed) {
        this.isVisible = isVisible;
        this.onCancel = onCancel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The 1 OR-ed into the saved flags forces this replay to run, even if Compose would
        // otherwise treat its inputs as unchanged.
        WithdrawalScreenKt.WithdrawalProgress(this.isVisible, this.onCancel, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
