/*
 * Draws the trailing icon of a price field under the supplied Composer, choosing between two icons
 * or nothing. The checked flag is tested first, so a checked field never shows the clear icon,
 * whatever its text. The clear icon's click handler is stored in the composer's remembered slot
 * and rebuilt only when the captured callback changes.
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

// Trailing icon of the original price input: a check when checked, else a clear button while text is present.
public final class OriginalPriceIconPane implements Function2 {
    private boolean checked;
    private String priceText;
    private Function1 onClear;

    @Override
    public final Object invoke(Object composer, Object changed) {
        boolean checked = this.checked;
        String text = this.priceText;
        Function1 onClear = this.onClear;
        Composer c = (Composer) composer;
        int flags = ((Integer) changed).intValue();
        // The body runs when the low two bits differ from 2 or bit 0 is set; otherwise the whole
        // group is skipped below.
        if (c.shouldExecute((flags&3)!=2, flags&1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-87091433, flags, -1, "net.dravonix.ssmarket.feature.dome.upload.presentation.main.container.OriginalPriceInput.<anonymous>.<anonymous> (DomeUploadInputPricePane.kt:243)");
            }
            if (checked) {
                // Each branch opens its own replace group with a distinct key. Switching between
                // check, clear and nothing therefore replaces the slots instead of reusing another
                // branch's.
                c.startReplaceGroup(-380566261);
                IconKt.Icon_vlEVYhg(R.drawable.ic_check, Dp.constructor_impl((float) 16), null, DravonixColor.INSTANCE.getG100_0d7_KjU(), c, 48, 4);
                c.endReplaceGroup();
            } else if (text.length()>0) {
                c.startReplaceGroup(-380231461);
                int i = R.drawable.ic_x;
                float size = Dp.constructor_impl((float) 16);
                long tint = DravonixColor.INSTANCE.getG100_0d7_KjU();
                // A new ResetIndexAction is created when onClear differs from the last composition
                // or nothing has been remembered yet. Otherwise the stored handler is reused,
                // which keeps the icon's click lambda the same object across recompositions.
                boolean changed2 = c.changed(onClear);
                Object it$iv = c.rememberedValue();
                if (changed2 || it$iv==Composer.Companion.getEmpty()) {
                    Object it$iv2 = new ResetIndexAction(onClear);
                    c.updateRememberedValue(it$iv2);
                    it$iv = it$iv2;
                }
                IconKt.Icon_53O_In0(i, size, (Function0) it$iv, null, tint, false, false, c, 48, 104);
                c.endReplaceGroup();
            } else {
                // An empty keyed group still takes a slot, so the no-icon case stays structurally
                // distinct from the other two.
                c.startReplaceGroup(-379930389);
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

    public OriginalPriceIconPane(boolean checked, String priceText, Function1 onClear) {
        this.checked = checked;
        this.priceText = priceText;
        this.onClear = onClear;
    }
}
