/*
 * Two-argument Compose lambda that captures action callbacks, section groups, a LazyListState and
 * a boolean. Each invoke casts the Composer, unboxes the Integer flags and returns
 * RankingScreens.renderList with those values in its own argument order.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ListSectionComposable implements Function2 {
    private ActionCallback2 actions;
    private SectionGroups groups;
    private LazyListState listState;
    private boolean flag;

    public ListSectionComposable(ActionCallback2 ref, SectionGroups value, LazyListState value2, boolean value3) {
        this.actions = ref;
        this.groups = value;
        this.listState = value2;
        this.flag = value3;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ActionCallback2 actions = this.actions;
        SectionGroups groups = this.groups;
        LazyListState listState = this.listState;
        boolean b = this.flag;
        // A null second argument fails here on intValue() with NullPointerException.
        return RankingScreens.renderList(actions, groups, listState, b, (Composer) p0, ((Integer) p1).intValue());
    }
}
