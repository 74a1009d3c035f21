/*
 * Function2 that passes its captured TimerState, the Composer and the unboxed Integer to
 * GlobalMyUserInfoEditContent.HostContent.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class HostContentLambda2 implements Function2 {

    private TimerState timerState;

    public HostContentLambda2(TimerState pTimerState){
        timerState = pTimerState;
    }

    @Override
    public final Object invoke(Object pComposer, Object pInt) {
        return GlobalMyUserInfoEditContent.HostContent(timerState,(Composer)pComposer, ((Integer)pInt).intValue());
    }
}
