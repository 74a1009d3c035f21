/*
 * Restart lambda for DomeStoreTagScreenKt.TagListItem. It stores the tags and click handler given
 * at construction and calls TagListItem with them on each invocation.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TagListItemBlock implements Function2 {
    private List tags;
    private Function1 onTagClick;
    private int changed;

    public TagListItemBlock(List tags, Function1 onTagClick, int changed) {
        this.tags = tags;
        this.onTagClick = onTagClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // updateChangedFlags receives the captured flags with the lowest bit set.
        DomeStoreTagScreenKt.TagListItem(this.tags, this.onTagClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
