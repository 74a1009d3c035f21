/*
 * Captures every argument of a LabeledText call so it can run again later as a Function2 of
 * composer and flags. Each invoke repeats the call with the stored text, label, modifier and
 * bitmasks and the composer it is given.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringModifierComposable2 implements Function2 {
    private String text;
    private String label;
    private Modifier modifier;
    /**
     * The changed bitmask from the first call, which invoke adjusts before it reuses it.
     */
    private int changed;
    private int defaults;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        String text = this.text;
        String label = this.label;
        Modifier modifier = this.modifier;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer composerImpl = (Composer) composerArg;
        Integer num = (Integer) flagsArg;
        // Bit 0 of the stored changed mask is set before updateChangedFlags recomputes it;
        // defaults is passed on unchanged.
        GlobalDeliveryAddressListScreenKt.LabeledText(text, label, modifier, composerImpl, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public StringModifierComposable2(String text, String label, Modifier modifier, int changed, int defaults) {
        this.text = text;
        this.label = label;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }
}
