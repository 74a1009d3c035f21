/*
 * Repeats an AutoInputEditBottomSheetKt.AutoInputSelector call with the stored index and selection
 * callback. It passes along the Composer given to invoke and the stored changed mask with its
 * lowest bit set.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IndexedSelectorWrapper implements Function2 {
    /**
     * Forwarded exactly as stored; no range check happens here.
     */
    private int index;
    private Function1 onSelect;
    private int changed;

    public IndexedSelectorWrapper(int index, Function1 onSelect, int changed) {
        this.index = index;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    public final Object invoke(Object composer, Object changedArg) {
        AutoInputEditBottomSheetKt.AutoInputSelector(this.index, this.onSelect, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
