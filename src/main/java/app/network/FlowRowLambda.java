/*
 * Function3 that closes over a TimerState and three Function0 callbacks. When invoked with a
 * FlowRowScope, Composer and Integer, it returns GlobalMyUserInfoEditContent.FlowRowContent called
 * with the captured values.
 */
package app.network;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class FlowRowLambda implements Function3 {

    private TimerState timerState;
    private Function0 onDismiss;
    private Function0 onClick;
    private Function0 onLongClick;

    public FlowRowLambda(TimerState pTimerState, Function0 pOnDismiss, Function0 pOnClick, Function0 pOnLongClick){
        timerState = pTimerState;
        onDismiss = pOnDismiss;
        onClick = pOnClick;
        onLongClick = pOnLongClick;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        // Captured values come first, then the three call arguments in order; the Integer is
        // unboxed, so null throws NullPointerException.
        return  GlobalMyUserInfoEditContent.FlowRowContent(
        timerState,onDismiss, onClick, onLongClick, (FlowRowScope)arg0, (Composer)arg1, ((Integer)arg2).intValue());

    }
}
