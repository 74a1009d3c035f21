/*
 * Function2 that stores a modifier, a one-argument callback, flags and index, and re-runs
 * RecentSearchKeywordsKt.RecentKeywords with them on the Composer it is invoked with.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchInputContentWrapperK implements Function2 {
    private Modifier modifier;
    private Function1 onChange;
    private int changedFlags;
    private int index;

    public final Object invoke(Object obj, Object obj2) {
        // The invoke's second argument is ignored. The stored changedFlags is ORed with 1 before
        // updateChangedFlags, so 0 becomes 1.
        RecentSearchKeywordsKt.RecentKeywords(this.modifier, this.onChange, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.index);
        return Unit.INSTANCE;
    }

    public SearchInputContentWrapperK(Modifier modifier2, Function1 function1, int i, int i2) {
        this.modifier = modifier2;
        this.onChange = function1;
        this.changedFlags = i;
        this.index = i2;
    }
}
