/*
 * Restart callback that redraws FreeSubscribeConfirmAlert from the StaffConfirmAlertUiModel
 * captured at creation, using the given Composer and returning Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StaffSectionRecomposerB implements Function2<Composer, Integer, Unit> {
    private StaffConfirmAlertUiModel model;
    private int changed;

    public StaffSectionRecomposerB(StaffConfirmAlertUiModel model, int changed) {
        this.model = model;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        Unit unit;
        StaffConfirmAlertUiModel model = this.model;
        int changed = this.changed;
        Composer scopeComposer = composer;
        // Only one flag int is passed: the captured changed value with its lowest bit forced on,
        // then run through updateChangedFlags.
        FreeSubscribeConfirmAlertKt.FreeSubscribeConfirmAlert(model, scopeComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        unit = Unit.INSTANCE;
        return unit;
    }
}
