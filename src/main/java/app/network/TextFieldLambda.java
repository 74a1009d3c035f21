/*
 * Captures the full argument list of a text field so that DravonixTextFieldKt.renderField can be
 * called again with a new Composer. invoke ignores its second argument and passes the stored
 * changed, changed1 and defaultBits unchanged, so every run receives the flags recorded at
 * construction. The Composer goes last in the call.
 */
package app.network;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState;

public final class TextFieldLambda implements Function2{

    private String text;
    private String hint;
    private Function1 onValueChange;
    private Modifier modifier;
    /**
     * Passed through to renderField as it is; this class never reads or changes it.
     */
    private DravonixTextFieldState fieldState;
    private int maxLines;
    private KeyboardOptions keyboardOptions;
    private KeyboardActions keyboardActions;
    private MutableInteractionSource interactionSource;
    private String label;
    private String prefix;
    private String suffix;
    /**
     * changed, changed1 and defaultBits are int flag words that are stored once and forwarded as
     * they are.
     */
    private int changed;
    private int changed1;
    private int defaultBits;
    public TextFieldLambda(String text, String hint, Function1 onValueChange, Modifier modifier, DravonixTextFieldState fieldState, int maxLines, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, MutableInteractionSource interactionSource, String label, String prefix, String suffix, int changed, int changed1, int defaultBits){
        this.text = text;
        this.hint = hint;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.fieldState = fieldState;
        this.maxLines = maxLines;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.interactionSource = interactionSource;
        this.label = label;
        this.prefix = prefix;
        this.suffix = suffix;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Argument order must match renderField's parameters exactly, since several neighbouring
        // parameters share the type String.
        return DravonixTextFieldKt.renderField(text, hint, onValueChange, modifier, fieldState, maxLines, keyboardOptions, keyboardActions, interactionSource, label, prefix, suffix, changed, changed1, defaultBits, (Composer) p1);
    }

}
