/*
 * Replays a call to PayListInputField.InputField with the text value, hint, modifier, interaction
 * source, keyboard options, visual transformation, change callback and flags captured at
 * construction. Composition invokes it with a new Composer to rerun only that field, and the field
 * receives the value captured here, not any text entered after this object was built.
 */
package app.network;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldRecomposeLambda implements Function2 {
    /**
     * value and hint are stored as given; a null is forwarded to InputField unchanged.
     */
    private String value;
    private String hint;
    private Modifier modifier;
    private MutableInteractionSource interactionSource;
    private KeyboardOptions keyboardOptions;
    private VisualTransformation visualTransformation;
    /**
     * onValueChange is only forwarded; this class never calls it, so text updates reach it only
     * through InputField.
     */
    private Function1 onValueChange;
    private int changed;
    private int changedMask;

    @Override
    public final Object invoke(Object composer, Object unused) {
        String value = this.value;
        String hint = this.hint;
        Modifier modifier = this.modifier;
        MutableInteractionSource interactionSource = this.interactionSource;
        KeyboardOptions keyboardOptions = this.keyboardOptions;
        VisualTransformation visualTransformation = this.visualTransformation;
        Function1 onValueChange = this.onValueChange;
        int changed = this.changed;
        int changedMask = this.changedMask;
        Composer composer2 = (Composer) composer;
        PayListInputField.InputField(value, hint, modifier, interactionSource, keyboardOptions,
                visualTransformation, onValueChange, composer2,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                changedMask);
        return Unit.INSTANCE;
    }

    public TextFieldRecomposeLambda(String value, String hint, Modifier modifier, MutableInteractionSource interactionSource, KeyboardOptions keyboardOptions, VisualTransformation visualTransformation, Function1 onValueChange, int changed, int changedMask) {
        this.value = value;
        this.hint = hint;
        this.modifier = modifier;
        this.interactionSource = interactionSource;
        this.keyboardOptions = keyboardOptions;
        this.visualTransformation = visualTransformation;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.changedMask = changedMask;
    }
}
