/*
 * Captures every argument of one SearchBar call so the same call can be made again with a new
 * composer. invoke passes the stored value, callbacks, modifier, texts and focus requester to
 * SearchBarKt2.SearchBar and returns Unit. Only the composer comes from invoke's arguments.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition lambda for the SearchBar composable
public final class TextFieldComposable2 implements Function2 {
    private TextFieldValue value;
    private Function1 onValueChange;
    private Function0 onSearch;
    private Function0 onFocus;
    private Function0 onDismiss;
    private Modifier modifier;
    private String placeholder;
    private String label;
    private FocusRequester focusRequester;
    /**
     * changed and flags are fixed at construction and passed again on every invoke. changed is
     * adjusted first, and flags is passed as it is.
     */
    private int changed;
    private int flags;

    public TextFieldComposable2(TextFieldValue value, Function1 onValueChange, Function0 onSearch,
                                Function0 onFocus, Function0 onDismiss, Modifier modifier,
                                String placeholder, String label, FocusRequester focusRequester,
                                int changed, int flags) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.onSearch = onSearch;
        this.onFocus = onFocus;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.placeholder = placeholder;
        this.label = label;
        this.focusRequester = focusRequester;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Uses the field this.changed, not invoke's second parameter, which shares its name.
        // this.changed | 1 sets the lowest bit before updateChangedFlags adjusts it; for example,
        // a stored 4 becomes 5 before the call.
        SearchBarKt2.SearchBar(value, onValueChange, onSearch, onFocus, onDismiss, modifier,
                placeholder, label, focusRequester, (Composer)composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), flags);
        // Returns Unit.INSTANCE to fit the Function2 contract, since SearchBar's own result is not
        // used.
        return Unit.INSTANCE;
    }
}
