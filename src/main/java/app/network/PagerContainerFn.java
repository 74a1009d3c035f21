/*
 * Restart lambda that calls BuildingContainerKt.PagerContainer again with the captured item list,
 * PagerState, empty callback, select callback, content slot and change word. Unlike the other
 * container lambdas, it carries no default-flag word, because this call takes only the updated
 * changed value after the Composer. Each invoke copies the fields and adds the given Composer.
 */
package app.network;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class PagerContainerFn implements Function2 {
    private ImmutableList items;
    private PagerState pagerState;
    private Function0 onEmpty;
    private Function1 onSelect;
    private Function2 content;
    private int changed;

    @Override
    public final Object invoke(Object o, Object o1) {
        ImmutableList items = this.items;
        PagerState pagerState = this.pagerState;
        Function0 onEmpty = this.onEmpty;
        Function1 onSelect = this.onSelect;
        Function2 content = this.content;
        int changed = this.changed;
        Composer composer = (Composer) o;
        Integer i = (Integer) o1;
        // The low bit or-ed into changed forces the rerun to recompose. The same PagerState
        // instance is passed each time, so pager position kept in that state carries across
        // restarts.
        BuildingContainerKt.PagerContainer(
                items, pagerState, onEmpty, onSelect, content, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public PagerContainerFn(ImmutableList items, PagerState pagerState, Function0 onEmpty,
                            Function1 onSelect, Function2 content, int changed) {
        this.items = items;
        this.pagerState = pagerState;
        this.onEmpty = onEmpty;
        this.onSelect = onSelect;
        this.content = content;
        this.changed = changed;
    }
}
