/*
 * Holds a label, two booleans, a click callback and two ints, and redraws SubCategoryFlag with
 * them when invoked with a composer, returning Unit afterwards.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FlaggedContentLambda implements Function2 {
    private String label;
    private boolean isSelected;
    private boolean started;
    private Function0 onClick;
    private int modifierFlag;
    private int modifierCount;

    public FlaggedContentLambda(String label, boolean isSelected, boolean started, Function0 onClick, int modifierFlag, int modifierCount) {
        this.label = label;
        this.isSelected = isSelected;
        this.started = started;
        this.onClick = onClick;
        this.modifierFlag = modifierFlag;
        this.modifierCount = modifierCount;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only modifierFlag is adjusted: a stored 4 reaches the call as updateChangedFlags(5),
        // while modifierCount passes as stored and the incoming changed value is never read.
        SubCategoryKt.SubCategoryFlag(
                this.label,
                this.isSelected,
                this.started,
                this.onClick,
                (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.modifierFlag | 1),
                this.modifierCount
        );
        return Unit.INSTANCE;
    }
}
