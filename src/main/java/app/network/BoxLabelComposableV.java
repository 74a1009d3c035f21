/*
 * Replays a stored call to MonthSelectorSheet.BoxLabelV with the captured scope, label, modifier
 * and flags when invoked with a Composer. The second argument is unused and Unit is returned.
 */
package app.network;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoxLabelComposableV implements Function2 {
    private BoxScope scope;
    private String label;
    private Modifier modifier;
    private int changed;
    private int mask;

    @Override
    public final Object invoke(Object o1, Object o2) {
        BoxScope scope = this.scope;
        String label = this.label;
        Modifier modifier = this.modifier;
        int changed = this.changed;
        int mask = this.mask;
        // The field keeps its value and bit 0 is set only in the argument, so a stored 4 reaches
        // updateChangedFlags as 5.
        MonthSelectorSheet.BoxLabelV(scope, label, modifier, (Composer) o1, RecomposeScopeImplKt.updateChangedFlags(changed | 1), mask);
        return Unit.INSTANCE;
    }

    public BoxLabelComposableV(BoxScope scope, String label, Modifier modifier, int changed, int mask) {
        this.scope = scope;
        this.label = label;
        this.modifier = modifier;
        this.changed = changed;
        this.mask = mask;
    }
}
