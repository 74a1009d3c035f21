/*
 * A deferred StoreListScreen call. The constructor captures the modifier, header flag, state, view
 * state, list state, seventeen callbacks, a LogItemState and four changed-flag ints. invoke
 * replays them together with the Composer it receives. Only the flag ints are altered on the way
 * through.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.list.LogItemState;

public final class SaleGoodsContentLambda implements Function2 {
    private Modifier modifier;
    private boolean showHeader;
    private StoreListContentState $state;
    private ViewState viewState;
    private LazyListState listState;
    private Function0 onAction;
    private Function0 onBack;
    private Function0 onAction2;
    private Function1 onGoodsSelected;
    private Function1 onBrandSelected;
    private Function0 onAction3;
    private Function1 onBrandFavoriteChanged;
    private Function1 onSortTypeSelected;
    private Function0 onAction4;
    private Function0 onAction5;
    private Function1 onChanged;
    private Function1 onChanged2;
    private Function1 onChanged3;
    private Function1 onChanged4;
    private Function1 onChanged5;
    private Function1 onChanged6;
    private Function0 onAction6;
    private LogItemState logItemState;
    /**
     * Bit flags for StoreListScreen. Only this first one has a bit forced on by invoke, and the
     * last one is forwarded untouched.
     */
    private int $changed;
    private int $changed1;
    private int $changed2;
    private int $changed3;

    /**
     * The first flag gets its lowest bit set before updateChangedFlags, the second and third pass
     * through updateChangedFlags as stored, and the fourth goes in raw. Example: a stored $changed
     * of 6 becomes 7 before the update. The second argument is ignored, and Unit is returned
     * whatever StoreListScreen yields.
     */
    @Override
    public final java.lang.Object invoke(java.lang.Object obj0, java.lang.Object obj1) {
        Composer $composer = (Composer) obj0;
        StoreListScreenKt.StoreListScreen(this.modifier, this.showHeader, this.$state, this.viewState, this.listState,
                this.onAction, this.onBack, this.onAction2, this.onGoodsSelected, this.onBrandSelected, this.onAction3,
                this.onBrandFavoriteChanged, this.onSortTypeSelected, this.onAction4, this.onAction5, this.onChanged,
                this.onChanged2, this.onChanged3, this.onChanged4, this.onChanged5, this.onChanged6, this.onAction6,
                this.logItemState, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(this.$changed1),
                RecomposeScopeImplKt.updateChangedFlags(this.$changed2), this.$changed3);
        return Unit.INSTANCE;
    }

    /**
     * Many parameters share the types Function0 and Function1, so a call site that swaps two of
     * them still compiles. The positional order must match the order in which invoke forwards the
     * fields.
     */
    public SaleGoodsContentLambda(Modifier modifier, boolean showHeader, StoreListContentState $state,
            ViewState viewState, LazyListState listState, Function0 onAction, Function0 onBack, Function0 onAction2,
            Function1 onGoodsSelected, Function1 onBrandSelected, Function0 onAction3,
            Function1 onBrandFavoriteChanged, Function1 onSortTypeSelected, Function0 onAction4, Function0 onAction5,
            Function1 onChanged, Function1 onChanged2, Function1 onChanged3, Function1 onChanged4,
            Function1 onChanged5, Function1 onChanged6, Function0 onAction6, LogItemState logItemState,
            int $changed, int $changed1, int $changed2, int $changed3) {
        this.modifier = modifier;
        this.showHeader = showHeader;
        this.$state = $state;
        this.viewState = viewState;
        this.listState = listState;
        this.onAction = onAction;
        this.onBack = onBack;
        this.onAction2 = onAction2;
        this.onGoodsSelected = onGoodsSelected;
        this.onBrandSelected = onBrandSelected;
        this.onAction3 = onAction3;
        this.onBrandFavoriteChanged = onBrandFavoriteChanged;
        this.onSortTypeSelected = onSortTypeSelected;
        this.onAction4 = onAction4;
        this.onAction5 = onAction5;
        this.onChanged = onChanged;
        this.onChanged2 = onChanged2;
        this.onChanged3 = onChanged3;
        this.onChanged4 = onChanged4;
        this.onChanged5 = onChanged5;
        this.onChanged6 = onChanged6;
        this.onAction6 = onAction6;
        this.logItemState = logItemState;
        this.$changed = $changed;
        this.$changed1 = $changed1;
        this.$changed2 = $changed2;
        this.$changed3 = $changed3;
    }
}
