/*
 * A composable body that emits one SoldOutOption row for each option of a captured group. For
 * every option it builds two callbacks, or reuses them from the composition: an OptionSelectAction
 * that forwards to onSelect and an OptionDismissAction that forwards to onDismiss, each given the
 * group title and that option's value. When Compose reports no change and allows skipping, it
 * skips to the group end instead.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OptionGroupLambda implements Function2 {
    private SoldOutOptionGroupModel group;
    private Function2 onSelect;
    private Function2 onDismiss;
    @Override public final Object invoke(Object composer, Object changed) {
        SoldOutOptionGroupModel group = this.group;
        Function2 onSelect = this.onSelect;
        Function2 onDismiss = this.onDismiss;
        Composer composer1 = (Composer) composer;
        int changedFlags = ((Integer) changed).intValue();
        // With changed = 2, the low bits give 2 & 3 == 2, so the body runs only if the Composer
        // decides not to skip. With changed = 1 the test is true, and bit 0, the force bit, is
        // passed on as well.
        if (composer1.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2056884381, changedFlags, -1, "net.dravonix.ssmarket.feature.common.goodsdetail.presentation.etc.dome.soldoutbyoption.soldout.component.OptionGroup.<anonymous>.<anonymous> (OptionGroup.kt:108)");
            }
            for (SoldOutOptionModel option : group.options) {
                // The bitwise | makes all three changed calls run every time, because each one
                // reads the next slot; short-circuiting would shift the slots that are read
                // afterwards.
                boolean selectChanged = composer1.changed(onSelect) | composer1.changed(group) | composer1.changed(option);
                Object selectAction = composer1.rememberedValue();
                // The action is rebuilt whenever onSelect, group or option changes and is reused
                // otherwise.
                if (selectChanged || selectAction == Composer.Companion.getEmpty()) {
                    selectAction = new OptionSelectAction(onSelect, group, option);
                    composer1.updateRememberedValue(selectAction);
                }
                Function0 onClick = (Function0) selectAction;
                boolean dismissChanged = composer1.changed(onDismiss) | composer1.changed(group) | composer1.changed(option);
                Object dismissAction = composer1.rememberedValue();
                // Each option takes two remembered slots in a fixed order, select and then
                // dismiss, so keeping this order keeps each action matched to its own slot.
                if (dismissChanged || dismissAction == Composer.Companion.getEmpty()) {
                    dismissAction = new OptionDismissAction(onDismiss, group, option);
                    composer1.updateRememberedValue(dismissAction);
                }
                OptionGroupKt.SoldOutOption(option, null, onClick, (Function0) dismissAction, composer1, 3456, 2);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer1.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

public OptionGroupLambda(SoldOutOptionGroupModel group, Function2 onSelect, Function2 onDismiss) {this.group = group;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;}
}
