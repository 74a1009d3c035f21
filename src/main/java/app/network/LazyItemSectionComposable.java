/*
 * Lazy-list section lambda holding section groups, action callbacks and a LazyListState. On invoke
 * it casts the scope, the Composer and the Integer flags and returns
 * RankingScreens.renderLazySection with the captured values.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class LazyItemSectionComposable implements Function3 {
    private SectionGroups groups;
    private ActionCallback2 actions;
    private LazyListState listState;

    public LazyItemSectionComposable(SectionGroups ref, ActionCallback2 value, LazyListState value2) {
        this.groups = ref;
        this.actions = value;
        this.listState = value2;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        SectionGroups groups = this.groups;
        ActionCallback2 actions = this.actions;
        LazyListState listState = this.listState;
        // Unboxing the third argument throws NullPointerException if it is null.
        return RankingScreens.renderLazySection(groups, actions, listState, (LazyItemScope) p0, (Composer) p1, ((Integer) p2).intValue());
    }
}
