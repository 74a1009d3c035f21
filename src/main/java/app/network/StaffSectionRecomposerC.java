/*
 * Restart callback that redraws SubscribeConfirmAlertContent from the SubscribeConfirmAlert
 * captured at creation, using the given Composer and returning Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StaffSectionRecomposerC implements Function2<Composer, Integer, Unit> {
    private SubscribeConfirmAlert alert;
    private int changed;

    public StaffSectionRecomposerC(SubscribeConfirmAlert alert, int changed) {
        this.alert = alert;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        Unit unit;
        SubscribeConfirmAlert alert = this.alert;
        int changed = this.changed;
        Composer scopeComposer = composer;
        // The changed flags get their low bit set before updateChangedFlags, and no defaults int
        // follows.
        SubscribeConfirmAlertKt.SubscribeConfirmAlertContent(alert, scopeComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        unit = Unit.INSTANCE;
        return unit;
    }
}
