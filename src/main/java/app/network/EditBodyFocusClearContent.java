/*
 * A composable lambda that renders one EditBodyActionItem with the stored label. Its click
 * callback is a ClickCallbackAction built from onFocusClear and then passed through
 * withFocusClear. It reads the Composer and the changed flags from its two arguments, and it can
 * skip its whole group.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.util.FocusUtilKt;

public final class EditBodyFocusClearContent implements Function2 {
    private String label;
    private Function0 onFocusClear;
    
    @Override
    public final java.lang.Object invoke(java.lang.Object p0, java.lang.Object p1) {
        Composer composer = (Composer) p0;
        int changedFlags = ((Integer) p1).intValue();
        // The body runs when the low two flag bits are not 2 or when bit 0 forces it. Otherwise
        // skipToGroupEnd passes over the group so the composer's slot positions stay aligned.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1650272477, changedFlags, -1,
                        "net.dravonix.ssmarket.feature.common.editinfo.presentation.local.component.MyPageEditBodyCompose.<anonymous>.<anonymous> (MyPageEditBodyCompose.kt:291)");
            }
            // The wrapping callback is remembered and only rebuilt when onFocusClear changes
            boolean changed = composer.changed(onFocusClear);
            java.lang.Object remembered = composer.rememberedValue();
            // Empty marks a slot with nothing stored yet, so the first composition always builds
            // the callback.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new ClickCallbackAction(onFocusClear);
                composer.updateRememberedValue(remembered);
            }
            EditBodyActionItem.ActionItem(label, FocusUtilKt.withFocusClear((Function0) remembered, composer, 0), composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    
    public EditBodyFocusClearContent(String label, Function0 onFocusClear) {
        this.label = label;
        this.onFocusClear = onFocusClear;
    }
}
