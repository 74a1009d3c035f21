/*
 * Shows the soft keyboard when a view gains focus and hides it when focus leaves, using the view's
 * context to get the InputMethodManager. AutocompleteFragment attaches it to its search bar.
 */
package app.network;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

final class SoftKeyboardFocusListener implements View.OnFocusChangeListener {
    /**
     * Throws a NullPointerException if called; instances come from the byte overload below.
     */
    private SoftKeyboardFocusListener() {
        throw null;
    }

    SoftKeyboardFocusListener(byte unused) {
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        try {
            InputMethodManager inputMethodManager =
                    ContextCompat.getSystemService(view.getContext(), InputMethodManager.class);
            // If the input method service cannot be obtained, the focus change is ignored.
            if (inputMethodManager == null) {
                return;
            }
            if (hasFocus) {
                inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            } else {
                // Hiding uses the view's window token with no flags.
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Error | RuntimeException e) {
            CrashReporter.report(e);
            throw e;
        }
    }
}
