/*
 * Keeps the back-click handler and both flag words of a RecentGoodsHeader call, so invoking it
 * with a Composer replays that header. The result is always Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecentOrderHeaderContent implements Function2 {
    private Function0 onBackClick;
    private int changed;
    private int changed1;

    public RecentOrderHeaderContent(Function0 onBackClick, int changed, int changed1) {
        this.onBackClick = onBackClick;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Function0 onBackClick = this.onBackClick;
        int changed = this.changed;
        int changed1 = this.changed1;
        ((Number) p2).intValue();
        // The first flag word gets its low bit set to force execution before updateChangedFlags
        // rewrites it. The second word is passed through.
        RecentGoodsHeaderKt.RecentGoodsHeader(onBackClick, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
        return Unit.INSTANCE;
    }
}
