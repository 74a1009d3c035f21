/*
 * Replays ColorSelectionContent2.colorSelectionSheet with two captured three-argument content
 * lambdas, using the Composer passed to invoke and ignoring the second argument.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ColorSelectionSheetLambda implements Function2 {
    private Function3 sheetContent;
    private Function3 actionContent;
    private int changed;

    public ColorSelectionSheetLambda(Function3 sheetContent, Function3 actionContent, int changed) {
        this.sheetContent = sheetContent;
        this.actionContent = actionContent;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object intVal) {
        // Only the changed word is adjusted, by setting bit 1 and then applying
        // updateChangedFlags; both content lambdas are handed on as stored.
        ColorSelectionContent2.colorSelectionSheet(sheetContent, actionContent, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
