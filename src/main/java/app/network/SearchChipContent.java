/*
 * Restart lambda that calls SearchChip again with the captured selected index, modifier and click
 * callback. The changed flags have the low bit ORed in and pass through updateChangedFlags, while
 * extraFlags goes through unchanged as the final argument. The Integer passed to invoke is not
 * used.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SearchChipContent
implements Function2<Composer, Integer, Unit> {

    private int selectedIndex;
    private Modifier modifier;
    private Function0<Unit> onClick;
    private int changed;
    private int extraFlags;

    public SearchChipContent(int selectedIndex, Modifier modifier, Function0<Unit> onClick, int changed, int extraFlags) {
        this.selectedIndex = selectedIndex;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.extraFlags = extraFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer integer) {
        SearchBaseScreenKt.SearchChip(this.selectedIndex, this.modifier, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.extraFlags);
        return Unit.INSTANCE;
    }
}
