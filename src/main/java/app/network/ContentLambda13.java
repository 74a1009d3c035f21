/*
 * Stores every argument of RaisingKeywordBarKt.RaisingKeywordBar except the Composer, so the same
 * call can be replayed later with whichever Composer is passed in. It always returns
 * Unit.INSTANCE.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda13 implements Function2 {

    private Modifier modifier;
    private ItemList items;
    private ListScreen.ListItem item;
    private long id;
    private Function2 content;
    private int changed;
    private int flags;

    public ContentLambda13(Modifier modifier, ItemList items, ListScreen.ListItem item, long id, Function2 content, int changed, int flags) {

        this.modifier = modifier;
        this.items = items;
        this.item = item;
        this.id = id;
        this.content = content;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // changed | 1 sets the lowest bit before updateChangedFlags adjusts the mask; for example,
        // changed 6 becomes 7. flags is passed through unchanged, and p1 is ignored.
        RaisingKeywordBarKt.RaisingKeywordBar(this.modifier, this.items, this.item, this.id, this.content, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }
}
