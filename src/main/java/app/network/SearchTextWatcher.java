package app.network;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Objects;

/**
 * A helper class to process EditText input.
 */
final class SearchTextWatcher implements TextWatcher {
    /**
     * Holds the fragment so that input can be forwarded to its view model.
     */
    private AutocompleteFragment fragment;

    SearchTextWatcher(AutocompleteFragment fragment) {
        super();
        this.fragment = Objects.requireNonNull(fragment);
    }

    /**
     * Unused method from TextWatcher. Listen to afterTextChanged instead.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    /**
     * Unused method from TextWatcher. Listen to afterTextChanged instead.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    /**
     * Method to listen to user EditText input, get the current search term input and the current
     * position of the cursor. Then pass the two to function call makeQuery() to start new query.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        try {
            // The cursor position is taken from the selection end; with no selection this is the
            // caret. The view model must already exist, which holds because onCreate runs before
            // the view is created.
            fragment.viewModel.makeQuery(
                    editable.toString(), fragment.searchBarEditText.getSelectionEnd());
        } catch (Error | RuntimeException e) {
            CrashReporter.report(e);
            throw e;
        }
    }
}
