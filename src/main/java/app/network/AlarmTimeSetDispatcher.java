/*
 * Receives the time chosen in a TimePickerDialog and packs the view binding, hour and minute into
 * an Object array. That array goes to DomeAlarmSetActivity.dispatch along with values drawn from
 * DispatchKeys.Seed and two fixed integers.
 */
package app.network;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import net.dravonix.ssmarket.feature.common.mypage.databinding.ActivityCommonMypageAlarmsetBinding;
import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.dome.DomeAlarmSetActivity;

public final class AlarmTimeSetDispatcher implements TimePickerDialog.OnTimeSetListener{

    private ActivityCommonMypageAlarmsetBinding binding;

    public AlarmTimeSetDispatcher(ActivityCommonMypageAlarmsetBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onTimeSet(TimePicker view1, int hourOfDay, int minute) {
        // 선택된 시간을 인자 배열로 묶어 정적 분배 함수에 전달
        Object[] params = { binding, hourOfDay, minute};
        // seed is drawn before the Seed.next calls in the argument list, so it gets the first
        // value of the four, though it is passed fifth.
        int seed = DispatchKeys.Seed.next();
        DomeAlarmSetActivity.dispatch(DispatchKeys.Seed.next(), DispatchKeys.Seed.next(), -403393096, 403393099, seed,
                DispatchKeys.Seed.next(), params);
    }
}
