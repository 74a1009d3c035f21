/*
 * Wraps a FocusManager and a MutableState so that a tap gesture can hand focus clearing to
 * FocusActions.clearFocusOnTap.
 */
package app.network;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function1;

/**
 * Tap handler that clears focus through FocusActions.clearFocusOnTap.
 */
public final class FocusClearOnTapLambda implements Function1 {
    private FocusManager focusManager;
    private MutableState state;

    public FocusClearOnTapLambda(FocusManager fm, MutableState s) {
        this.focusManager = fm;
        this.state = s;
    }

    @Override
    public final Object invoke(Object offset) {
        // Both captured objects are forwarded in constructor order, and clearFocusOnTap's return
        // value becomes the lambda's result.
        return FocusActions.clearFocusOnTap(this.focusManager, this.state);
    }
}
