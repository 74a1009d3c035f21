/*
 * Restart lambda that calls GoodsDetailInfoContainerKt.GoodsDetailInfoContainer again with a
 * captured item list, modifier, click callback and flag words. Each invoke supplies the new
 * Composer alongside the stored values.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class GoodsInfoContainerFn implements Function2 {
    private ImmutableList items;
    private Modifier modifier;
    private Function1 onItemClick;
    private int changed;
    private int defaultFlags;

    @Override
    public final Object invoke(Object o, Object o1) {
        ImmutableList items = this.items;
        Modifier modifier = this.modifier;
        Function1 onItemClick = this.onItemClick;
        int changed = this.changed;
        int defaultFlags = this.defaultFlags;
        Composer composer = (Composer) o;
        Integer i = (Integer) o1;
        // changed | 1 sets the force bit so the restarted call recomposes rather than skips.
        // updateChangedFlags adjusts the word, and defaultFlags passes through as captured.
        GoodsDetailInfoContainerKt.GoodsDetailInfoContainer(
                items, modifier, onItemClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
        return Unit.INSTANCE;
    }

    public GoodsInfoContainerFn(ImmutableList items, Modifier modifier, Function1 onItemClick,
                                int changed, int defaultFlags) {
        this.items = items;
        this.modifier = modifier;
        this.onItemClick = onItemClick;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
