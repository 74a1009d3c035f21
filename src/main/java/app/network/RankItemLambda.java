/*
 * Stores a paging model, an index and a click callback so that invoke can call rankWholesales
 * again with a given composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RankItemLambda implements Function2 {
    private PagingUiModel pagingUiModel;
    private int index;
    private Function1 onClick;
    private int changed;
    private int flags;

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Before the call, the lowest bit is ORed into changed, so 4 becomes 5, and flags are
        // passed through unchanged. The result is always Unit.
        RankWholesalesScreenKt.rankWholesales(
                this.pagingUiModel,
                this.index,
                this.onClick,
                (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                this.flags
        );
        return Unit.INSTANCE;
    }

    public RankItemLambda(PagingUiModel pagingUiModel, int index, Function1 onClick,
                   int changed, int flags) {
        this.pagingUiModel = pagingUiModel;
        this.index = index;
        this.onClick = onClick;
        this.changed = changed;
        this.flags = flags;
    }
}
