/*
 * Function2 that captures the modifier, label, two callbacks, flags and index of one
 * RecentSearchKeywordsKt.RecentKeywordItem call. It replays that call against the Composer passed
 * in and returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SearchInputContentWrapperJ implements Function2 {
    private Modifier modifier;
    private String label;
    private Function0 onAction;
    private Function0 onSecondAction;
    private int changedFlags;
    private int index;

    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer comes from the caller, and the second argument is unused. changedFlags
        // has bit 1 forced on before updateChangedFlags, for example 2 becomes 3, while index goes
        // through as stored.
        RecentSearchKeywordsKt.RecentKeywordItem(this.modifier, this.label, this.onAction, this.onSecondAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.index);
        return Unit.INSTANCE;
    }

    public SearchInputContentWrapperJ(Modifier modifier2, String str, Function0 function0, Function0 function02, int i, int i2) {
        this.modifier = modifier2;
        this.label = str;
        this.onAction = function0;
        this.onSecondAction = function02;
        this.changedFlags = i;
        this.index = i2;
    }
}
