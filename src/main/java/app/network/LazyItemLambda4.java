/*
 * Function3 that forwards a captured Function0, TimerState and Function1, followed by the
 * LazyItemScope, Composer and unboxed Integer, to GlobalMyUserInfoEditContent.LazyItemContent.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LazyItemLambda4 implements  Function3 {

    public LazyItemLambda4(Function0 pOnClick, TimerState pTimerState, Function1 pOnSelect){
        onClick = pOnClick;
        timerState = pTimerState;
        onSelect = pOnSelect;
    }

    /**
     * Although declared after the constructor, these fields are the ones it assigns; Java field
     * order does not affect that.
     */
    private Function0 onClick;
    private TimerState timerState;
    private Function1 onSelect;

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
          return GlobalMyUserInfoEditContent.LazyItemContent(
          onClick, timerState, onSelect,(LazyItemScope)arg0, (Composer)arg1, ((Integer)arg2).intValue());
    }
}
