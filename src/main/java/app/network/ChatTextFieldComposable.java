/*
 * Restart lambda for a chat text input. It stores the field value, the change and focus handlers,
 * the enabled, readOnly and singleLine flags, and the done and clear actions. On each invoke it
 * calls ChatInputField.inputContent with them and the given composer, then returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChatTextFieldComposable implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only the stored changed mask is used, with bit 0 set first: 2 becomes 3 and 3 stays 3.
        // The invoke argument of the same name does not reach this call.
        ChatInputField.inputContent(value, onValueChange, focusRequester, enabled, onFocus, readOnly, onDone, singleLine, onClear, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), flags);
        return Unit.INSTANCE;
    }

    /**
     * The value stays the one captured at construction, so newer text needs a new instance.
     */
    private TextFieldValue value;
    private Function1 onValueChange;
    private FocusRequester focusRequester;
    private boolean enabled;
    private Function0 onFocus;
    private boolean readOnly;
    private Function0 onDone;
    private boolean singleLine;
    private Function0 onClear;
    private int changed;
    private int flags;

    public ChatTextFieldComposable(
        TextFieldValue value,
        Function1 onValueChange,
        FocusRequester focusRequester,
        boolean enabled,
        Function0 onFocus,
        boolean readOnly,
        Function0 onDone,
        boolean singleLine,
        Function0 onClear,
        int changed,
        int flags) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.focusRequester = focusRequester;
        this.enabled = enabled;
        this.onFocus = onFocus;
        this.readOnly = readOnly;
        this.onDone = onDone;
        this.singleLine = singleLine;
        this.onClear = onClear;
        this.changed = changed;
        this.flags = flags;
    }
}
