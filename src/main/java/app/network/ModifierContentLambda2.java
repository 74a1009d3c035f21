/*
 * Restart lambda for the comment list layout: it captures the modifier, item list, refresh, click
 * and select callbacks, content slot and two flag ints, and on invoke calls
 * CommentScreenKt.CommentListLayout again with the composer it receives.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class ModifierContentLambda2 implements Function2 {
    private Modifier modifier;
    private ImmutableList items;
    private Function0 onRefresh;
    private Function1 onItemClick;
    private Function1 onSelect;
    private Function2 content;
    private int flags;
    private int flagsB;

    @Override
    public final Object invoke(Object o, Object o1) {
        Modifier modifier = this.modifier;
        ImmutableList items = this.items;
        Function0 onRefresh = this.onRefresh;
        Function1 onItemClick = this.onItemClick;
        Function1 onSelect = this.onSelect;
        Function2 content = this.content;
        int flags = this.flags;
        int flagsB = this.flagsB;
        Composer composer = (Composer) o;

        // OR-ing in bit 0 before updateChangedFlags forces the call to re-run instead of skipping;
        // e.g. flags 4 becomes 5.
        int uf = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        // flagsB is passed on unchanged, unlike flags; the second invoke argument is ignored.
        CommentScreenKt.CommentListLayout(modifier, items, onRefresh, onItemClick, onSelect, content, composer, uf, flagsB);
        return Unit.INSTANCE;
    }

    /**
     * Values are stored as given and reused on every invoke.
     */
    public ModifierContentLambda2(Modifier modifier, ImmutableList items, Function0 onRefresh, Function1 onItemClick, Function1 onSelect, Function2 content, int flags, int flagsB) {
        this.modifier = modifier;
        this.items = items;
        this.onRefresh = onRefresh;
        this.onItemClick = onItemClick;
        this.onSelect = onSelect;
        this.content = content;
        this.flags = flags;
        this.flagsB = flagsB;
    }
}
