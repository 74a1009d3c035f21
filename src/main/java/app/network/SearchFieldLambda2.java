/*
 * Replays a KeepOptionsBottomSheet.SearchField call on recomposition. It holds the query, hint,
 * immutable item list, modifier, query-change callback and clear callback from when it was first
 * composed.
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

// Recomposes SearchField with the captured arguments.
public final class SearchFieldLambda2 implements Function2 {
    private String query;
    private String hint;
    /**
     * Held as the same ImmutableList instance the caller passed.
     */
    private ImmutableList itemList;
    private Modifier modifier;
    private Function1 onQueryChange;
    private Function0 onClear;
    private int changedFlags;
    private int defaultFlags;

    /**
     * Nothing writes the fields after construction, so every call passes the same query and list
     * for this instance's lifetime. The changed mask gains bit 0 and goes through
     * updateChangedFlags, and the default mask is forwarded as stored.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        String query = this.query;
        String hint = this.hint;
        ImmutableList itemList = this.itemList;
        Modifier modifier = this.modifier;
        Function1 onQueryChange = this.onQueryChange;
        Function0 onClear = this.onClear;
        int changedFlags = this.changedFlags;
        int defaultFlags = this.defaultFlags;
        Composer composer = (Composer) composerArg;
        KeepOptionsBottomSheet.SearchField(query, hint, itemList, modifier, onQueryChange, onClear, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }

    public SearchFieldLambda2(String query, String hint, ImmutableList itemList, Modifier modifier, Function1 onQueryChange, Function0 onClear, int changedFlags, int defaultFlags) {
        this.query = query;
        this.hint = hint;
        this.itemList = itemList;
        this.modifier = modifier;
        this.onQueryChange = onQueryChange;
        this.onClear = onClear;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
