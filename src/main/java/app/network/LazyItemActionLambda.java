/*
 * Function3 that packs its captured Function0, TimerState and Function1, plus the LazyItemScope,
 * Composer and unboxed Integer, into an array. It dispatches that array through
 * GlobalMyUserInfoEditContent.invokeWithKeys and casts the result to Unit.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LazyItemActionLambda implements Function3 {
    private Function0 onClick;
    private TimerState timerState;
    private Function1 onSelect;

    public LazyItemActionLambda(Function0 pOnClick, TimerState pTimerState, Function1 pOnSelect){
        onClick = pOnClick;
        timerState = pTimerState;
        onSelect = pOnSelect;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        Object[] args = new Object[] {onClick, timerState, onSelect, (LazyItemScope)arg0, (Composer)arg1, ((Integer)arg2).intValue()};
        int key = ComposeKeys.nextKey();
        int key1 = ComposeKeys.nextKey();
        int key2 = ComposeKeys.nextKey();
        // Four ComposeKeys.nextKey values are drawn: key, key1 and key2 first, then a fourth
        // during evaluation. The slots are fourth, constant, args, second, third, first, constant.
        return (Unit) GlobalMyUserInfoEditContent.invokeWithKeys(
        ComposeKeys.nextKey(),
        1261155359,
        args,
        key1,
        key2,
        key,
        -1261155357);}
}
