/*
 * Acts as a Compose lazy-item callback that captures section groups, an enabled flag, an action
 * callback and the list state. Each invocation hands these, together with the scope, composer and
 * index it receives, to RankingScreens.showSection and returns whatever showSection returns.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class LazyListItemRenderer implements Function3 {
    private SectionGroups sectionGroups;
    private boolean enabled;
    private ActionCallback2 callback;
    private LazyListState listState;
    
    public LazyListItemRenderer(
        SectionGroups sectionGroups,
        boolean enabled,
        ActionCallback2 callback,
        LazyListState listState) {
        this.sectionGroups = sectionGroups;
        this.enabled = enabled;
        this.callback = callback;
        this.listState = listState;
    }
    
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Object result;
        // The four captured fields are fixed when the object is built, so every item rendered
        // through this instance sees the same flag and callback.
        result = RankingScreens.showSection(sectionGroups, enabled, callback, listState, 
            (LazyItemScope) p0, (Composer) p1, ((Integer) p2).intValue());
        return result;
    }
}
