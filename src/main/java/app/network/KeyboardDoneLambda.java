/*
 * Keyboard-action callback that packs its captured focus manager and the KeyboardActionScope it
 * receives into an array for ScreenComposables.onTransact. The result is cast to Unit.
 */
package app.network;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KeyboardDoneLambda implements Function1 {
    private FocusManager focusManager;

    public KeyboardDoneLambda(FocusManager focusManager) {
        this.focusManager = focusManager;
    }

    @Override
    public final Object invoke(Object obj) {
        Object[] args = {this.focusManager, (KeyboardActionScope) obj};
        // ConfirmDialogContent.nextValue is called four times: these three stored calls run first,
        // in order, and the fourth runs inside the argument list.
        int firstValue = ConfirmDialogContent.nextValue();
        int secondValue = ConfirmDialogContent.nextValue();
        int thirdValue = ConfirmDialogContent.nextValue();
        // Arguments are packed and routed through the shared dispatcher.
        return (Unit) ScreenComposables.onTransact(625801345, ConfirmDialogContent.nextValue(), secondValue, args, firstValue, thirdValue, -625801344);
    }
}
