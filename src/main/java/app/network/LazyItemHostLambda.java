/*
 * Function3 that passes its captured TimerState, plus the cast LazyItemScope, Composer and unboxed
 * Integer, to GlobalMyUserInfoEditContent.LazyItemHost and returns its result.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class LazyItemHostLambda implements Function3 {

    private TimerState timerState;

    public LazyItemHostLambda(TimerState pTimerState){
        timerState = pTimerState;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        return GlobalMyUserInfoEditContent.LazyItemHost(
        timerState,(LazyItemScope)arg0, (Composer)arg1, ((Integer)arg2).intValue());
    }
}
