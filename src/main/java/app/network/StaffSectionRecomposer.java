/*
 * Restart callback that redraws StaffStatusAlert from the StaffStatusAlertUiModel captured at
 * creation, using the given Composer and returning Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StaffSectionRecomposer implements Function2<Composer, Integer, Unit> {
    private StaffStatusAlertUiModel model;
    private int changed;

    public StaffSectionRecomposer(StaffStatusAlertUiModel model, int changed) {
        this.model = model;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        Unit unit;
        StaffStatusAlertUiModel model = this.model;
        int changed = this.changed;
        Composer scopeComposer = composer;
        // There is no defaults argument here, so the changed flags, with the low bit set, are the
        // only int after the Composer.
        StaffConfirmAlertKt.StaffStatusAlert(model, scopeComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        unit = Unit.INSTANCE;
        return unit;
    }
}
