/*
 * Captures everything a text-field composable needs: text, label, supporting text, placeholder,
 * suffix, an optional maximum length, keyboard options and actions, a value-change callback and
 * three ints. On each invoke it forwards these with the Composer to
 * ComposableFactory2.composeTextField. The changed argument is ignored, so the stored ints are
 * what reach the call.
 */
package app.network;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldComposable implements Function2 {
    private String text;
    private String label;
    private Function0 lambda1;
    private String supportingText;
    private Function1 onValueChange;
    private Modifier modifier;
    private String placeholder;
    private String suffix;
    /**
     * maxLength is a boxed Integer, so null can be stored and passed through untouched; this class
     * applies no limit itself.
     */
    private Integer maxLength;
    private KeyboardOptions keyboardOptions;
    private KeyboardActions keyboardActions;
    private int flag1;
    private int changedFlags;
    private int flag2;

    public TextFieldComposable(String text, String label, Function0 lambda1, String supportingText, Function1 onValueChange, Modifier modifier, String placeholder, String suffix, Integer maxLength, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, int flag1, int changedFlags, int flag2) {
        this.text = text;
        this.label = label;
        this.lambda1 = lambda1;
        this.supportingText = supportingText;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.placeholder = placeholder;
        this.suffix = suffix;
        this.maxLength = maxLength;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.flag1 = flag1;
        this.changedFlags = changedFlags;
        this.flag2 = flag2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Argument order must match composeTextField's parameters exactly; the three ints sit
        // between keyboardActions and the Composer, in the order flag1, changedFlags, flag2.
        return ComposableFactory2.composeTextField(
                text, label, lambda1, supportingText, onValueChange,
                modifier, placeholder, suffix, maxLength,
                keyboardOptions, keyboardActions,
                flag1, changedFlags, flag2, (Composer) composer);
    }
}
