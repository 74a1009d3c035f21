/*
 * Function2 that re-invokes ItemComposeKt.labelText with the stored modifier, text and long value,
 * the Composer from its first argument and an adjusted changed mask; it returns Unit and ignores
 * its second argument.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextModifierComposable2 implements Function2 {
    private Modifier modifier;
    private String text;
    private long value;
    private int changed;

    public TextModifierComposable2(Modifier modifier, String text, long value, int changed) {
        this.modifier = modifier;
        this.text = text;
        this.value = value;
        this.changed = changed;
    }


    @Override
    public final Object invoke(Object p0, Object p1) {
        Modifier forwardedModifier = this.modifier;
        String forwardedText = this.text;
        long forwardedValue = this.value;
        int forwardedChanged = this.changed;
        Composer receiver = (Composer) p0;
        // Bit 0 is forced on, so a stored changed of 0 reaches updateChangedFlags as 1; this call
        // takes no separate flags value.
        ItemComposeKt.labelText(forwardedModifier, forwardedText, forwardedValue, receiver, RecomposeScopeImplKt.updateChangedFlags((forwardedChanged | 1)));
        return Unit.INSTANCE;
    }
}
