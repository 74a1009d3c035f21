/*
 * Restart lambda that calls FilterPanel again with the filter count, modifier, and open and reset
 * callbacks captured at construction. The changed flags get the low bit ORed in and pass through
 * updateChangedFlags, while extraFlags is forwarded unchanged as the last argument. The Integer
 * argument passed to invoke is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FilterPanelContent
implements Function2<Composer, Integer, Unit> {

    private int filterCount;
    private Modifier modifier;
    private Function0<Unit> onOpen;
    private Function0<Unit> onReset;
    private int changed;
    /**
     * Unlike changed, this value is not run through updateChangedFlags before it is forwarded.
     */
    private int extraFlags;

    public FilterPanelContent(int filterCount, Modifier modifier, Function0<Unit> onOpen, Function0<Unit> onReset, int changed, int extraFlags) {
        this.filterCount = filterCount;
        this.modifier = modifier;
        this.onOpen = onOpen;
        this.onReset = onReset;
        this.changed = changed;
        this.extraFlags = extraFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer integer) {
        SearchBaseScreenKt.FilterPanel(this.filterCount, this.modifier, this.onOpen, this.onReset, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.extraFlags);
        return Unit.INSTANCE;
    }
}
