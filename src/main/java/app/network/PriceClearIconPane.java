/*
 * Renders, under the supplied Composer, either a 16 dp clear icon tinted with the design-system
 * colour or an empty group, depending on the captured text. The icon's click handler wraps the
 * captured clear callback in a ResetIndexAction2 that the composer caches between compositions.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.R;
import net.dravonix.designsystem.component.IconKt;
import net.dravonix.designsystem.theme.DravonixColor;

// Trailing clear button of the price input, shown only while text is present.
public final class PriceClearIconPane implements Function2 {
    private String text;
    private Function1 onClear;

    @Override
    public final Object invoke(Object composer, Object changed) {
        String text = this.text;
        Function1 onClear = this.onClear;
        Composer c = (Composer) composer;
        int flags = ((Integer) changed).intValue();
        if (c.shouldExecute((flags&3)!=2, flags&1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1969311308, flags, -1, "net.dravonix.ssmarket.feature.dome.upload.presentation.main.container.PricePane.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DomeUploadInputPricePane.kt:138)");
            }
            // A text of length 0 takes the else branch, so an empty field shows no icon, while "a"
            // shows it.
            if (text.length()>0) {
                c.startReplaceGroup(-1499958266);
                int i = R.drawable.ic_x;
                float size = Dp.constructor_impl((float) 16);
                long tint = DravonixColor.INSTANCE.getG100_0d7_KjU();
                // The remembered handler is replaced only when onClear changed since the last
                // composition or the slot is still empty. Repeated recompositions with the same
                // callback therefore reuse one object.
                boolean changed2 = c.changed(onClear);
                Object it$iv = c.rememberedValue();
                if (changed2 || it$iv==Composer.Companion.getEmpty()) {
                    Object it$iv2 = new ResetIndexAction2(onClear);
                    c.updateRememberedValue(it$iv2);
                    it$iv = it$iv2;
                }
                IconKt.Icon_53O_In0(i, size, (Function0) it$iv, null, tint, false, false, c, 48, 104);
                c.endReplaceGroup();
            } else {
                // This keyed empty group keeps the slot table aligned when the icon disappears.
                c.startReplaceGroup(-1499610570);
                c.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public PriceClearIconPane(String text, Function1 onClear) {
        this.text = text;
        this.onClear = onClear;
    }
}
