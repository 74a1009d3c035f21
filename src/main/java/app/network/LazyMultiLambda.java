/*
 * Function3 that captures a TimerState and six Function0 callbacks, all zero-argument, including
 * onSelect. On invoke it builds a ten-element array of those seven values plus the LazyItemScope,
 * Composer and unboxed Integer. It passes the array to GlobalMyUserInfoEditContent.invokeWithKeys.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class LazyMultiLambda implements Function3 {

    private Function0 onClick;
    private Function0 onDismiss;
    private Function0 onConfirm;
    private TimerState timerState;
    private Function0 onCancel;
    private Function0 onSelect;
    private Function0 onLongClick;

    public LazyMultiLambda(Function0 pOnClick, Function0 pOnDismiss, Function0 pOnConfirm, TimerState pTimerState, Function0 pOnCancel, Function0 pOnSelect, Function0 pOnLongClick){
        onClick = pOnClick;
        onDismiss = pOnDismiss;
        onConfirm = pOnConfirm;
        timerState = pTimerState;
        onCancel = pOnCancel;
        onSelect = pOnSelect;
        onLongClick = pOnLongClick;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
                // Index order is the seven captured values in field order (TimerState at index 3),
                // then the scope, the Composer and the int.
                Object[] args = new Object[]{onClick,onDismiss,onConfirm,timerState,onCancel, onSelect,onLongClick, (LazyItemScope)arg0, (Composer)arg1, ((Integer)arg2).intValue()};
                int key = ComposeKeys.nextKey();
                int key1 = ComposeKeys.nextKey();
                int key2 = ComposeKeys.nextKey();
                // As in the other dispatch lambdas, the fourth nextKey comes first and the first
                // one fifth, so changing the order in which keys are drawn changes which value
                // lands where.
                return (Unit) GlobalMyUserInfoEditContent.invokeWithKeys(
                ComposeKeys.nextKey(),
                1379397612,
                args,
                key1,
                key2,
                key,
                -1379397607
        );

    }
}
