/*
 * Restart content for ColorSectionComposables.label that holds the label text and the changed
 * flags.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringLabelContent implements Function2 {
    private int $$changed;
    private String $label;

    public StringLabelContent(String str, int i) {
        this.$label = str;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The captured flags get bit 1 set and pass through updateChangedFlags; for example, 0
        // becomes 1. The result is always Unit.
        ColorSectionComposables.label(this.$label, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
