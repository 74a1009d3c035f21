/*
 * Function3 that wraps its captured TimerState and the three call arguments in an array and
 * dispatches through GlobalMyUserInfoEditContent.invokeWithKeys, casting the result to Unit.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LazyItemKeyLambda implements Function3 {

    private TimerState timerState;

    public LazyItemKeyLambda(TimerState pTimerState){
        timerState = pTimerState;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        Object[] args = new Object[] {timerState, (LazyItemScope)arg0, (Composer)arg1, ((Integer)arg2).intValue()};
        int key = ComposeKeys.nextKey();
        int key1 = ComposeKeys.nextKey();
        int key2 = ComposeKeys.nextKey();
        // Key order in the call is the fourth nextKey, then a constant, args, the second, the
        // third, the first, and a second constant.
        return (Unit) GlobalMyUserInfoEditContent.invokeWithKeys(
        ComposeKeys.nextKey(),
        -2075615904,
        args,
        key1,
        key2,
        key,
        2075615913
    );}
}
