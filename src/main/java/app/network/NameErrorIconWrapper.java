/*
 * Trailing-icon content for a name field, which shows one of three states. It shows an error icon
 * when errorText has visible characters, a tappable clear icon when text is non-empty, or nothing
 * at all. The clear icon's handler is a remembered ClearTextAction that sends "" to onClear and is
 * rebuilt only when onClear changes. Rendering follows Compose's skip protocol, so the body can be
 * skipped when its inputs are reported unchanged.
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

public final class NameErrorIconWrapper implements Function2 {
    private String errorText;
    private String text;
    private Function1 onClear;

    @Override
    public final Object invoke(Object object, Object object2) {
        String errorText = this.errorText;
        String text = this.text;
        Function1 onClear = this.onClear;
        Composer composer = (Composer) object;
        int nArg = ((Integer) object2).intValue();
        if (composer.shouldExecute((nArg & 3) != 2, nArg & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1072608242, nArg, -1, "net.dravonix.ssmarket.feature.dome.upload.presentation.main.container.NamePane.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DomeUploadInputNamePane.kt:164)");
            }
            CharSequence sequence = (CharSequence) errorText;
            // Null, empty or whitespace-only errorText counts as no error. For example, errorText
            // "  " with text "abc" falls through to the clear icon.
            if (sequence != null && !StringsKt.isBlank(sequence)) {
                // Each branch opens a replace group with its own key, so the composer can tell
                // which branch was emitted last time and replace that content rather than reuse
                // it.
                composer.startReplaceGroup(484682212);
                IconKt.Icon_vlEVYhg(net.dravonix.designsystem.R.drawable.ic_error_filled, androidx.compose.ui.unit.Dp.constructor_impl(24.0f), null, DravonixColor.INSTANCE.getError_0d7_KjU(), composer, 48, 4);
                composer.endReplaceGroup();
            } else if (((CharSequence) text).length() > 0) {
                composer.startReplaceGroup(485092094);
                int icon = net.dravonix.designsystem.R.drawable.ic_x;
                float size = androidx.compose.ui.unit.Dp.constructor_impl(16.0f);
                boolean changed = composer.changed(onClear);
                Object remembered = composer.rememberedValue();
                // Getting the Empty sentinel back means this is the first composition. A changed
                // onClear also forces a new action, so an outdated callback is not kept.
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new ClearTextAction(onClear);
                    composer.updateRememberedValue(remembered);
                }
                IconKt.Icon_53O_In0(icon, size, (Function0) remembered, null, 0L, false, false, composer, 48, 120);
                composer.endReplaceGroup();
            } else {
                // When no icon is shown, this empty group with its own key still keeps the group
                // structure consistent.
                composer.startReplaceGroup(485450516);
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

    public NameErrorIconWrapper(String string, String string2, Function1 function1) {
        this.errorText = string;
        this.text = string2;
        this.onClear = function1;
    }
}
