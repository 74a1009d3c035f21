/*
 * Wraps a stored activity and int as a two-argument callback. Invoking it with a Composer and an
 * Integer packs the activity, the int and the composer into an argument array, then forwards that
 * array to JoinStepCompleteActivity.dispatch together with four DefaultLongHandler.opaqueInt
 * values and two literals.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableCall2 implements Function2 {
    private JoinStepCompleteActivity activity;
    private int index;

    public ComposableCall2(JoinStepCompleteActivity joinStepCompleteActivity, int i) {
        this.activity = joinStepCompleteActivity;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Slot order is fixed: activity, then the int (autoboxed), then the composer.
        Object[] objArr = new Object[3];
        JoinStepCompleteActivity joinStepCompleteActivity = this.activity;
        int i = this.index;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        objArr[0] = joinStepCompleteActivity;
        objArr[1] = i;
        objArr[2] = composer;
        int first = DefaultLongHandler.opaqueInt();
        int second = DefaultLongHandler.opaqueInt();
        int third = DefaultLongHandler.opaqueInt();
        // The result is cast to Unit, so a non-Unit, non-null return from dispatch would throw
        // ClassCastException here.
        return (Unit) JoinStepCompleteActivity.dispatch(second, objArr, -240995256, first, 240995257, DefaultLongHandler.opaqueInt(), third);
    }
}
