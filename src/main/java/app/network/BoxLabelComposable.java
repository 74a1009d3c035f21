/*
 * Stores the arguments of one BoxLabel call and replays it through MonthSelectorSheet.BoxLabel
 * when invoked with a Composer, returning Unit. The second invoke argument is ignored.
 */
package app.network;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoxLabelComposable implements Function2 {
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
        // Bit 0 is always set before updateChangedFlags runs. For example, a stored changed of 6
        // is passed on as 7, and 7 stays 7.
        int changed = this.changed | 1;
        int mask = this.mask;
        MonthSelectorSheet.BoxLabel(scope, label, modifier, (Composer) o1, RecomposeScopeImplKt.updateChangedFlags(changed), mask);
        return Unit.INSTANCE;
    }

    public BoxLabelComposable(BoxScope scope, String label, Modifier modifier, int changed, int mask) {
        this.scope = scope;
        this.label = label;
        this.modifier = modifier;
        this.changed = changed;
        this.mask = mask;
    }
}
