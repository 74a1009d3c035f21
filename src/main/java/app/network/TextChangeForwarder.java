/*
 * Text watcher that acts only after an edit is applied. It sends the full current text and the
 * edit field's selection end, as the cursor position, to the fragment's presenter. The before and
 * during callbacks do nothing, and any failure is reported and rethrown.
 */
package app.network;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Objects;

/** Forwards query text changes. */
final class TextChangeForwarder implements TextWatcher {

    /** The fragment for which this is a listener. */
    private PlacesAutocompleteFragment fragment;

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int unused, int unused1, int unused2) {}

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        try {
            PlacesAutocompleteFragment placesAutocompleteFragment = this.fragment;
            // The selection end comes from the fragment's editText rather than from the Editable
            // passed in.
            placesAutocompleteFragment.presenter.onQueryChanged(
                editable.toString(), placesAutocompleteFragment.editText.getSelectionEnd());
        } catch (Error | RuntimeException runtimeException) {
            ErrorReporter3.report(runtimeException);
            throw runtimeException;
        }
    }

    TextChangeForwarder(PlacesAutocompleteFragment fragment) {
        // A null fragment fails here, at construction, instead of at the first edit.
        Objects.requireNonNull(fragment);
        this.fragment = fragment;
    }
}
