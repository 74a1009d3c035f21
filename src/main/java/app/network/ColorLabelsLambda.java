/*
 * Replays DefaultColorComposables.colorLabels with the captured labels array, using the Composer
 * passed to invoke; the second invoke argument is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColorLabelsLambda implements Function2 {
    private String[] labels;
    private int changed;

    public ColorLabelsLambda(String[] labels, int changed) {
        this.labels = labels;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object intVal) {
        // Bit 1 is ORed into the stored word before updateChangedFlags, so a stored 4 reaches it
        // as 5.
        DefaultColorComposables.colorLabels(labels, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
