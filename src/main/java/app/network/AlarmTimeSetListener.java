/*
 * Passes the hour and minute picked in a TimePickerDialog, with the screen's view binding,
 * straight to DomeAlarmSetActivity.setAlarmTime.
 */
package app.network;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import net.dravonix.ssmarket.feature.common.mypage.databinding.ActivityCommonMypageAlarmsetBinding;
import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.dome.DomeAlarmSetActivity;

// 사용자가 시간 선택 시 처리 로직
public final class AlarmTimeSetListener implements TimePickerDialog.OnTimeSetListener{

    /**
     * Captured once and handed to setAlarmTime on every selection; the picker view itself is never
     * forwarded.
     */
    private ActivityCommonMypageAlarmsetBinding binding;

    public AlarmTimeSetListener(ActivityCommonMypageAlarmsetBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onTimeSet(TimePicker view1, int hourOfDay, int minute) {
        DomeAlarmSetActivity.setAlarmTime(binding, hourOfDay, minute);
    }
}
