/*
 * Focus listener that shows the soft keyboard for a view when it gains focus and hides it, through
 * the view's window token, when focus leaves.
 */
package app.network;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

/**
 * Show and hide soft-keyboard on focus changes.
 */
final class FocusKeyboardListener implements View.OnFocusChangeListener {

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        try {
            InputMethodManager inputMethodManager = ContextCompat.getSystemService(v.getContext(), InputMethodManager.class);
            // If the input method service is unavailable, the focus change is ignored.
            if (inputMethodManager == null) {
                return;
            }
            if (hasFocus) {
                // The flag 1 is InputMethodManager.SHOW_IMPLICIT.
                inputMethodManager.showSoftInput(v, 1);
            } else {
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        } catch (Error | RuntimeException runtimeException) {
            ErrorReporter3.report(runtimeException);
            throw runtimeException;
        }
    }

    private FocusKeyboardListener() {}

    /**
     * The byte argument is ignored; this only calls the private constructor.
     */
    FocusKeyboardListener(byte b) {
        this();
    }
}
