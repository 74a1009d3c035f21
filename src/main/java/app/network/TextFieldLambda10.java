/*
 * Captures every argument of one JapanNewDeliveryAddressScreen call so the call can be repeated
 * later as a two-argument function. The constructor stores the values and three int flag words.
 * invoke replays the call with a new Composer, adjusting the flag words first, and returns Unit.
 */
package app.network;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda10 implements Function2 {
    private String value;
    private Function1 onValueChange;
    private Modifier modifier;
    private Function0 label;
    /**
     * An int, unlike placeholder and supportingText, which are Strings.
     */
    private int hint;
    private String errorMessage;
    private boolean readOnly;
    private String placeholder;
    private boolean enabled;
    private boolean isError;
    private boolean singleLine;
    private String supportingText;
    private KeyboardOptions keyboardOptions;
    private KeyboardActions imeAction;
    /**
     * $changed, $changed1 and $default are int flag words received from the caller and stored
     * unchanged; only invoke alters $changed.
     */
    private int $changed;
    private int $changed1;
    private int $default;

    public TextFieldLambda10(String value, Function1 onValueChange, Modifier modifier, Function0 label, int hint, String errorMessage, boolean readOnly, String placeholder, boolean enabled, boolean isError, boolean singleLine, String supportingText, KeyboardOptions keyboardOptions, KeyboardActions imeAction, int $changed, int $changed1, int $default) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.label = label;
        this.hint = hint;
        this.errorMessage = errorMessage;
        this.readOnly = readOnly;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.isError = isError;
        this.singleLine = singleLine;
        this.supportingText = supportingText;
        this.keyboardOptions = keyboardOptions;
        this.imeAction = imeAction;
        this.$changed = $changed;
        this.$changed1 = $changed1;
        this.$default = $default;
    }

    // Restarts the composable with the captured arguments on recomposition.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer changedFlags = (Integer) obj2;
        // $changed | 1 forces the lowest bit on, so a stored 4 becomes 5 and a stored 5 stays 5.
        // $changed1 gets no such change, and both then go through updateChangedFlags, while
        // $default is passed as stored.
        JapanNewDeliveryAddressScreenKt.JapanNewDeliveryAddressScreen(value, onValueChange, modifier, label, hint, errorMessage, readOnly, placeholder, enabled, isError, singleLine, supportingText, keyboardOptions, imeAction, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), RecomposeScopeImplKt.updateChangedFlags($changed1), $default);
        // Every call that completes returns Unit.
        return Unit.INSTANCE;
    }
}
