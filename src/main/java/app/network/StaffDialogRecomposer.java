/*
 * Restart callback that redraws DeliveryFeeRow with the label, value and emphasized flag captured
 * at creation. It passes along the Composer it is given, ignores the Integer argument, and returns
 * Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StaffDialogRecomposer implements Function2<Composer, Integer, Unit> {
    private String label;
    private String value;
    private boolean emphasized;
    private int changed;
    private int defaults;

    public StaffDialogRecomposer(String label, String value, boolean emphasized, int changed, int defaults) {
        this.label = label;
        this.value = value;
        this.emphasized = emphasized;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        Unit unit;
        String label = this.label;
        String value = this.value;
        boolean emphasized = this.emphasized;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer scopeComposer = composer;
        // The low bit is forced on in changed before updateChangedFlags, while defaults goes
        // through unchanged; for example, changed 0 becomes 1.
        DeliveryFeeTableKt.DeliveryFeeRow(label, value, emphasized, scopeComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        unit = Unit.INSTANCE;
        return unit;
    }
}
