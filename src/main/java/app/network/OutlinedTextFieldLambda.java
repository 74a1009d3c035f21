/*
 * Captures every argument of a text field call so that DravonixTextFieldKt2.renderField can run
 * again later with the same values and a new Composer. invoke ignores its second argument and
 * passes the stored changed, changed1 and defaultBits through unchanged, so each run receives the
 * flags recorded at construction rather than fresh ones.
 */
package app.network;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OutlinedTextFieldLambda implements Function2{

    private String text;
    private String hint;
    /**
     * Called by the rendered field when the text changes; this class only stores and forwards it.
     */
    private Function1 onValueChange;
    private boolean enabled;
    private String placeholder;
    private Function0 onAction;
    private Modifier modifier;
    private int maxLines;
    private KeyboardOptions keyboardOptions;
    private KeyboardActions keyboardActions;
    private MutableInteractionSource interactionSource;
    private String supportingText;
    private String prefix;
    private String suffix;
    /**
     * changed, changed1 and defaultBits are packed int flags that go to renderField exactly as
     * they were given to the constructor.
     */
    private int changed;
    private int changed1;
    private int defaultBits;
    public OutlinedTextFieldLambda(String text, String hint, Function1 onValueChange, boolean enabled, String placeholder, Function0 onAction, Modifier modifier, int maxLines, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, MutableInteractionSource interactionSource, String supportingText, String prefix, String suffix, int changed, int changed1, int defaultBits){
        this.text = text;
        this.hint = hint;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.placeholder = placeholder;
        this.onAction = onAction;
        this.modifier = modifier;
        this.maxLines = maxLines;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.interactionSource = interactionSource;
        this.supportingText = supportingText;
        this.prefix = prefix;
        this.suffix = suffix;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The arguments follow the constructor's order, and the Composer taken from p1 comes last;
        // p1 must be a Composer or the cast throws.
        return DravonixTextFieldKt2.renderField(text, hint, onValueChange, enabled, placeholder, onAction, modifier, maxLines, keyboardOptions, keyboardActions, interactionSource, supportingText, prefix, suffix, changed, changed1, defaultBits, (Composer) p1);
    }
}
