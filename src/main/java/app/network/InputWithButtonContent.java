/*
 * Holds every argument of one InputWithButton call so the composable can be called again with the
 * same values when its recompose scope restarts. invoke copies the fields into locals and forwards
 * them in the same order. It takes the composer from the first argument and ignores the second.
 * Both change-flag words pass through updateChangedFlags, and the first has its low bit forced on.
 */
package app.network;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InputWithButtonContent implements Function2 {
    private boolean checked;
    private boolean enabled;
    private boolean isError;
    /**
     * Change bits for the first group of parameters. invoke sets bit 0 before forwarding, which in
     * Compose marks the call as forced to run.
     */
    private int changed;
    /**
     * Change bits for the parameters that do not fit in the first word. They are forwarded without
     * being forced.
     */
    private int changedExtra;
    /**
     * Passed through unchanged as the final argument of InputWithButton.
     */
    private int flags;
    private int maxLength;
    private String hint;
    private TextStyle textStyle;
    private Modifier modifier;
    private KeyboardOptions keyboardOptions;
    private KeyboardActions keyboardActions;

    private String value;
    private String placeholder;
    private String label;
    private String supportingText;

    private Function1 onValueChange;
    private Function0 onButtonClick;
    private Function0 onDone;

    @Override
    public final Object invoke(Object p0, Object p1) {
        String value = this.value;
        Function1 onValueChange = this.onValueChange;
        String placeholder = this.placeholder;
        Function0 onButtonClick = this.onButtonClick;
        TextStyle textStyle = this.textStyle;
        Modifier modifier = this.modifier;
        Function0 onDone = this.onDone;
        int maxLength = this.maxLength;
        String hint = this.hint;
        boolean enabled = this.enabled;
        String label = this.label;
        boolean checked = this.checked;
        boolean isError = this.isError;
        String supportingText = this.supportingText;
        KeyboardOptions keyboardOptions = this.keyboardOptions;
        KeyboardActions keyboardActions = this.keyboardActions;
        int changed = this.changed;
        int changedExtra = this.changedExtra;
        int flags = this.flags;
        Composer composer = (Composer) p0;
        // The argument order must match the InputWithButton signature exactly. value, placeholder,
        // hint, label and supportingText are all Strings, so swapping two of them would still
        // compile but feed the wrong text to the wrong slot.
        JapanNewDeliveryAddressScreenKt.InputWithButton(value, onValueChange, placeholder, onButtonClick, textStyle, modifier, onDone, maxLength, hint, enabled, label, checked, isError, supportingText, keyboardOptions, keyboardActions, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changedExtra), flags);
        return Unit.INSTANCE;
    }

    /**
     * The parameters mirror the callee's parameters in order, then the two change words and flags.
     */
    public InputWithButtonContent(String value, Function1 onValueChange, String placeholder, Function0 onButtonClick, TextStyle textStyle, Modifier modifier, Function0 onDone, int maxLength, String hint, boolean enabled, String label, boolean checked, boolean isError, String supportingText, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, int changed, int changedExtra, int flags) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.placeholder = placeholder;
        this.onButtonClick = onButtonClick;
        this.textStyle = textStyle;
        this.modifier = modifier;
        this.onDone = onDone;
        this.maxLength = maxLength;
        this.hint = hint;
        this.enabled = enabled;
        this.label = label;
        this.checked = checked;
        this.isError = isError;
        this.supportingText = supportingText;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.changed = changed;
        this.changedExtra = changedExtra;
        this.flags = flags;
    }
}
