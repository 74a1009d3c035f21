/*
 * Function3 that captures a TimerState, three Function0 callbacks and two Function1 callbacks.
 * When invoked with a LazyItemScope, Composer and Integer, it returns
 * GlobalMyUserInfoEditContent.LazyItemSheet called with the captured values first.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LazyItemSheetLambda implements Function3 {

    private TimerState timerState;
    private Function0 onClick;
    private Function0 onLongClick;
    private Function0 onDismiss;
    private Function1 onSelect;
    private Function1 onConfirm;

    public LazyItemSheetLambda(TimerState pTimerState, Function0 pOnClick, Function0 pOnLongClick, Function0 pOnDismiss, Function1 pOnSelect, Function1 pOnConfirm){
        timerState = pTimerState;
        onClick = pOnClick;
        onLongClick = pOnLongClick;
        onDismiss = pOnDismiss;
        onSelect = pOnSelect;
        onConfirm = pOnConfirm;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
          // The six captured values keep constructor order, and the three call arguments follow. A
          // null Integer throws NullPointerException on unboxing.
          return GlobalMyUserInfoEditContent.LazyItemSheet(
          timerState, onClick, onLongClick, onDismiss, onSelect, onConfirm,(LazyItemScope)arg0, (Composer)arg1, ((Integer)arg2).intValue());
    }
}
