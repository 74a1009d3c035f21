/*
 * Re-runs MyPageEditFooter with a stored click callback and masks on the Composer passed to
 * invoke, returning Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonContent implements Function2 {

    private Function0 onClick;
    private int changed;
    private int flags;

    public ActionButtonContent(Function0 onClick, int changed, int flags) {
        this.onClick = onClick;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Setting bit 0 forces the re-run rather than a skip; the second argument is ignored and
        // flags passes through as stored.
        MyPageEditFooterKt.MyPageEditFooter(this.onClick, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }
}
