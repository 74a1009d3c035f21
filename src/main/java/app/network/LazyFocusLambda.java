/*
 * Function3 that closes over two Function0 callbacks, a TimerState, a FocusManager and a
 * Function1. Invoked with a LazyItemScope, Composer and Integer, it returns
 * GlobalMyUserInfoEditContent.LazyFocusContent called with the captured values first.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LazyFocusLambda implements Function3 {

    private Function0 onClick;
    private TimerState timerState;
    private Function0 onDismiss;
    private FocusManager focusManager;
    private Function1 onSelect;

    public LazyFocusLambda(Function0 pOnClick, TimerState pTimerState, Function0 pOnDismiss, FocusManager pFocusManager, Function1 pOnSelect){
        onClick = pOnClick;
        timerState = pTimerState;
        onDismiss = pOnDismiss;
        focusManager = pFocusManager;
        onSelect = pOnSelect;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        // Argument order must match LazyFocusContent's parameter list; the last argument is
        // unboxed, so null throws NullPointerException.
        return GlobalMyUserInfoEditContent.LazyFocusContent(
        onClick,timerState,onDismiss, focusManager, onSelect, (LazyItemScope)arg0, (Composer)arg1, ((Integer)arg2).intValue());}
}
