/*
 * Composable content lambda for the alarm settings activity that hands its work to
 * SomeAlarmSetActivity.dispatch. invoke packs the activity, the stored int and the Composer into a
 * three-slot array; the second lambda argument is not read.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.some.SomeAlarmSetActivity;

public final class AlarmSetScreenContent implements Function2 {
    private SomeAlarmSetActivity activity;
    private int value;

    public AlarmSetScreenContent(SomeAlarmSetActivity someAlarmSetActivity, int i) {
        this.activity = someAlarmSetActivity;
        this.value = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object[] args = new Object[3];
        args[0] = this.activity;
        int value = this.value;
        Composer composer = (Composer) obj;
        args[1] = value;
        args[2] = composer;
        // Four ids are drawn in a fixed order: firstId, secondId, then two more as the dispatch
        // arguments are evaluated left to right, so reordering these calls moves ids between
        // slots.
        int firstId = IdProvider.IdGenerator.nextId();
        int secondId = IdProvider.IdGenerator.nextId();
        return (Unit) SomeAlarmSetActivity.dispatch(IdProvider.IdGenerator.nextId(), args, -1312189061, secondId, 1312189068,
                firstId, IdProvider.IdGenerator.nextId());
    }
}
