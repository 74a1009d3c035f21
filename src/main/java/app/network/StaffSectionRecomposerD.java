/*
 * Restart callback for a bottom sheet: it forwards the captured click action, the changed and
 * defaults ints and the given Composer to restartKeepBenefitBottomSheet, and returns its result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StaffSectionRecomposerD implements Function2<Composer, Integer, Unit> {
    private Function0<Unit> onClick;
    private int changed;
    private int defaults;

    public StaffSectionRecomposerD(Function0<Unit> onClick, int changed, int defaults) {
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        Unit unit;
        Function0<Unit> onClick = this.onClick;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer scopeComposer = composer;
        // Both flag ints go through exactly as captured, with no bit set at this point.
        unit = KeepBenefitBottomSheetKt.restartKeepBenefitBottomSheet(onClick, changed, defaults, scopeComposer);
        return unit;
    }
}
