/*
 * Replays ColorSelectionContent2.colorSelectionDivider with two captured zero-argument callbacks
 * and the Composer passed to invoke, ignoring the Integer argument and returning Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ColorSelectionDividerLambda implements Function2 {
    private Function0 leading;
    private Function0 trailing;
    private int changed;

    public ColorSelectionDividerLambda(Function0 leading, Function0 trailing, int changed) {
        this.leading = leading;
        this.trailing = trailing;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object intVal) {
        // The stored word gets bit 1 set before updateChangedFlags; this call takes no second
        // flags word.
        ColorSelectionContent2.colorSelectionDivider(leading, trailing, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
