/*
 * Function2 that forwards the stored text, hint, label, modifier and both masks, plus the Composer
 * from its first argument, to GuidanceContainerKt.renderGuidance, and returns whatever that call
 * returns; the second argument is unused.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class TextFieldComposable3 implements Function2 {
    private String text;
    private String hint;
    private String label;
    private Modifier modifier;
    private int changed;
    private int flags;

    public TextFieldComposable3(String text, String hint, String label, Modifier modifier, int changed, int flags) {
        this.text = text;
        this.hint = hint;
        this.label = label;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = flags;

    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        String forwardedText = this.text;
        String forwardedHint = this.hint;
        String forwardedLabel = this.label;
        Modifier forwardedModifier = this.modifier;
        int forwardedChanged = this.changed;
        int forwardedFlags = this.flags;

        Composer receiver = (Composer) p0;
        // The Composer goes last here, and changed is passed exactly as stored, with no bit forced
        // and no updateChangedFlags call.
        return GuidanceContainerKt.renderGuidance(forwardedText, forwardedHint,forwardedLabel,forwardedModifier, forwardedChanged, forwardedFlags, receiver);
    }
}
