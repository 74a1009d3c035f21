/*
 * Chooses the trailing icon for the name input. When errorMessage holds non-whitespace text it
 * shows a 24 dp error icon in the design system's error color. Otherwise it shows a 16 dp
 * clickable clear icon when text is non-empty, and no icon when text is empty. The click handler
 * is a NameClearAction made from onClear and kept in the composer's remembered slot, so it
 * survives recomposition and is replaced only when onClear differs.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import net.dravonix.designsystem.component.IconKt;
import net.dravonix.designsystem.theme.DravonixColor;

public final class NameTrailingIcon implements Function2 {
    private String errorMessage;
    private String text;
    private Function1 onClear;

    @Override
    public final Object invoke(Object object, Object object2) {
        String errorMessage = this.errorMessage;
        String text = this.text;
        Function1 onClear = this.onClear;
        Composer composer = (Composer) object;
        int nArg = ((Integer) object2).intValue();
        // A value of 2 in the two low bits of the changed int means unchanged, and bit 0 forces
        // the body to run. So nArg 2 may skip, while nArg 1 or 3 always runs.
        if (composer.shouldExecute((nArg & 3) != 2, nArg & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-960011236, nArg, -1, "net.dravonix.ssmarket.feature.dome.upload.presentation.main.container.NamePane.<anonymous>.<anonymous>.<anonymous> (DomeUploadInputNamePane.kt:100)");
            }
            CharSequence sequence = (CharSequence) errorMessage;
            // errorMessage takes priority over text. With errorMessage "Too long" and text "abc",
            // only the error icon is shown.
            if (sequence != null && !StringsKt.isBlank(sequence)) {
                composer.startReplaceGroup(492602502);
                IconKt.Icon_vlEVYhg(net.dravonix.designsystem.R.drawable.ic_error_filled, androidx.compose.ui.unit.Dp.constructor_impl(24.0f), null, DravonixColor.INSTANCE.getError_0d7_KjU(), composer, 48, 4);
                composer.endReplaceGroup();
            } else if (((CharSequence) text).length() > 0) {
                composer.startReplaceGroup(492946602);
                int icon = net.dravonix.designsystem.R.drawable.ic_x;
                float size = androidx.compose.ui.unit.Dp.constructor_impl(16.0f);
                boolean changed = composer.changed(onClear);
                Object remembered = composer.rememberedValue();
                // The first composition returns the Empty sentinel, so the action gets created.
                // Later compositions reuse it unless composer.changed reports a different onClear.
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new NameClearAction(onClear);
                    composer.updateRememberedValue(remembered);
                }
                IconKt.Icon_53O_In0(icon, size, (Function0) remembered, null, 0L, false, false, composer, 48, 120);
                composer.endReplaceGroup();
            } else {
                // Even with no icon, an empty group with its own key is opened, so the three
                // branches stay distinguishable when the state switches between them.
                composer.startReplaceGroup(493241350);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public NameTrailingIcon(String string, String string2, Function1 function1) {
        this.errorMessage = string;
        this.text = string2;
        this.onClear = function1;
    }
}
