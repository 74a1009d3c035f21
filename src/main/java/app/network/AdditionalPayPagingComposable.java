/*
 * Holds the nine arguments of an AdditionalPayPagingContainer call and replays that call on the
 * Composer it is given, ignoring the Integer argument and returning Unit.INSTANCE.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AdditionalPayPagingComposable implements Function2<Composer, Integer, Unit> {
    private final int $$changed;
    private final int $$default;
    private final boolean $isRefreshing;
    private final List $items;
    private final Function1 $onItemClick;
    private final Function1 $onItemLongClick;
    /**
     * onLoadMore and onRefresh share the type Function0<Unit>, and the two Function1 click
     * handlers share a type too, so swapping either pair in the constructor compiles but wires the
     * wrong action.
     */
    private final Function0<Unit> $onLoadMore;
    private final Function0<Unit> $onRefresh;
    private final Modifier $this_AdditionalPayPagingContainer;

    /**
     * Constructor parameters are in the same order as the forwarded call; keep the two aligned
     * when either side changes.
     */
    public AdditionalPayPagingComposable(boolean z, List list, Function0<Unit> function0, Function0<Unit> function02, Function1 function1, Function1 function12, Modifier modifier, int i, int i2) {
        this.$isRefreshing = z;
        this.$items = list;
        this.$onLoadMore = function0;
        this.$onRefresh = function02;
        this.$onItemClick = function1;
        this.$onItemLongClick = function12;
        this.$this_AdditionalPayPagingContainer = modifier;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        // The stored changed mask gets its low bit set before updateChangedFlags, so 4 becomes 5;
        // the default mask is passed unchanged.
        AdditionalPayPagingContainerKt.AdditionalPayPagingContainer(this.$isRefreshing, this.$items, this.$onLoadMore, this.$onRefresh, this.$onItemClick, this.$onItemLongClick, this.$this_AdditionalPayPagingContainer, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
