/*
 * Re-runs SecureInputField. It stores a label, hint, value, three callbacks and a changed mask.
 * When Compose invokes it as a two-argument function, it calls SecureInputField again with those
 * stored values and the supplied composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SecureInputFieldLambda implements Function2 {
    private String label;
    private String hint;
    private String value;
    private Function1 onValueChange;
    private Function0 onClear;
    private Function0 onToggle;
    /**
     * The changed mask captured at construction. The re-call uses this mask, not the flags passed
     * to invoke.
     */
    private int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        String localLabel = label;
        String localHint = hint;
        String localValue = value;
        Function1 localOnValueChange = onValueChange;
        Function0 localOnClear = onClear;
        Function0 localOnToggle = onToggle;
        int localChanged = changed;

        Composer $composer = (Composer) composerArg;
        Integer changedFlagsInt = (Integer) changedFlags;
        // Sets bit 0 of the stored mask before updateChangedFlags. For example, a stored 4 becomes
        // 5 before adjustment, and the adjusted value is passed to SecureInputField.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(localChanged | 1);

        MyInfoPwCheckScreenKt.SecureInputField(
                localLabel,
                localHint,
                localValue,
                localOnValueChange,
                localOnClear,
                localOnToggle,
                $composer,
                updatedChanged);

        return Unit.INSTANCE;
    }

    public SecureInputFieldLambda(String label, String hint, String value, Function1 onValueChange, Function0 onClear, Function0 onToggle, int changed) {
        this.label = label;
        this.hint = hint;
        this.value = value;
        this.onValueChange = onValueChange;
        this.onClear = onClear;
        this.onToggle = onToggle;
        this.changed = changed;
    }
}
