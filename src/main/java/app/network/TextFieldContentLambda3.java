/*
 * Restart callback for CommentScreenKt.restartTextFieldContent. Twelve values captured at
 * construction are stored in fields and passed back in the same order each time invoke runs, with
 * the Composer appended last. Unlike the callbacks that set a flag bit, this one forwards
 * changedFlags and errorContent exactly as stored. It returns whatever restartTextFieldContent
 * returns, not a fixed Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextFieldContentLambda3 implements Function2 {
    public TextFieldContentLambda3(String value, Function0 onValueChange, String label, long labelColor, boolean enabled, boolean isError, Function0 textFieldContent, boolean readOnly, Function0 trailingIcon, Modifier isFocused, int changedFlags, int errorContent) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.label = label;
        this.labelColor = labelColor;
        this.enabled = enabled;
        this.isError = isError;
        this.textFieldContent = textFieldContent;
        this.readOnly = readOnly;
        this.trailingIcon = trailingIcon;
        this.isFocused = isFocused;
        this.changedFlags = changedFlags;
        this.errorContent = errorContent;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        String value = this.value;
        Function0 onValueChange = this.onValueChange;
        String label = this.label;
        long labelColor = this.labelColor;
        boolean enabled = this.enabled;
        boolean isError = this.isError;
        Function0 textFieldContent = this.textFieldContent;
        boolean readOnly = this.readOnly;
        Function0 trailingIcon = this.trailingIcon;
        Modifier isFocused = this.isFocused;
        int changedFlags = this.changedFlags;
        int errorContent = this.errorContent;
        // The call is positional. Swapping the two Function0 arguments or the booleans would still
        // compile, so keep this order in step with restartTextFieldContent's parameter list.
        return CommentScreenKt.restartTextFieldContent(value, onValueChange, label, labelColor, enabled, isError, textFieldContent, readOnly, trailingIcon, isFocused, changedFlags, errorContent, (Composer) composer);
    }

    private String value;

    private Function0 onValueChange;

    private String label;

    /**
     * Kept as a long and forwarded without conversion.
     */
    private long labelColor;

    private boolean enabled;

    private boolean isError;

    private Function0 textFieldContent;

    private boolean readOnly;

    private Function0 trailingIcon;

    private Modifier isFocused;

    /**
     * Passed as stored, without the bit adjustment the other callbacks apply.
     */
    private int changedFlags;

    private int errorContent;
}
