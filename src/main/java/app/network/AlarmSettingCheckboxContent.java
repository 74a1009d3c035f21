/*
 * Composable content lambda that draws one labelled CheckBox from captured state. Its click action
 * is an AlarmSettingCheckboxClick kept in the composer's remembered slot and rebuilt only when its
 * inputs change, so recompositions with the same state reuse one instance.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.component.CheckboxKt;

public final class AlarmSettingCheckboxContent implements Function2 {
    private boolean checked;
    private String label;
    private Function1 onCheckedChange;

    public AlarmSettingCheckboxContent(boolean checked, String label, Function1 onCheckedChange) {
        this.checked = checked;
        this.label = label;
        this.onCheckedChange = onCheckedChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean checked = this.checked;
        String label = this.label;
        Function1 onCheckedChange = this.onCheckedChange;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The body runs unless the low two change bits equal 2 and bit 0 is clear; otherwise
        // control falls to skipToGroupEnd below.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1767850541, intValue, -1, "net.dravonix.ssmarket.feature.some.recentorder.presentation.container.component.RecentOrderAlarmSettingGuideAlertCompose.<anonymous> (RecentOrderAlarmSettingGuideAlertCompose.kt:32)");
            }
            boolean changed = composer.changed(onCheckedChange);
            boolean changed2 = composer.changed(checked);
            Object rememberedValue = composer.rememberedValue();
            // A new click action is built when the callback or the checked value differs from the
            // last composition, or when the slot is still empty on first use; a stale action would
            // keep sending the old negation.
            if (changed || changed2 || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new AlarmSettingCheckboxClick(onCheckedChange, checked);
                composer.updateRememberedValue(rememberedValue);
            }
            // The 24 sets bits 3 and 4 of the default mask, the same scheme
            // RecentOrderTopBarCompose reads from i3, so the fourth and fifth arguments (null,
            // false) are left to CheckBox's defaults.
            CheckboxKt.CheckBox(checked, label, (Function0) rememberedValue, null, false, composer, 0, 24);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
