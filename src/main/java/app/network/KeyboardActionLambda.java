package app.network;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KeyboardActionLambda implements Function1 {
    private FocusManager focusManager;

    public KeyboardActionLambda(FocusManager focusManager) {
        this.focusManager = focusManager;
    }

    @Override
    public final Object invoke(Object action) {
        KeyboardActionScope keyboardActionScope = (KeyboardActionScope) action;
        FocusManager focusManager = this.focusManager;
        Object[] args = {focusManager, keyboardActionScope};
        int first = CipherSource.holder.nextInt();
        return (Unit) Companion.dispatch(CipherSource.holder.nextInt(), CipherSource.holder.nextInt(), -399140198, CipherSource.holder.nextInt(), first, 399140204, args);
    }
}
