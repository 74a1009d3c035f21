/*
 * Function3 that forwards a captured TimerState, Function0 and Function1, plus the cast
 * LazyItemScope, Composer and unboxed Integer, to GlobalMyUserInfoEditContent.LazyTitleContent.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LazyTitleLambda implements Function3 {

    private TimerState timerState;
    private Function0 onClick;
    private Function1 onSelect;

    public LazyTitleLambda(TimerState pTimerState, Function0 pOnClick, Function1 pOnSelect){
        timerState = pTimerState;
        onClick = pOnClick;
        onSelect = pOnSelect;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        return GlobalMyUserInfoEditContent.LazyTitleContent(
        timerState, onClick, onSelect, (LazyItemScope)arg0, (Composer)arg1, ((Integer)arg2).intValue());}
}
