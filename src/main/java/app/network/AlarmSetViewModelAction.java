/*
 * Wraps a ViewModel and activity pair as a one-argument Kotlin function, so any event source can
 * trigger DomeAlarmSetActivity.handleViewModelEvent.
 */
package app.network;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.AlarmSetViewModel;
import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.dome.DomeAlarmSetActivity;

// 전달받은 값을 무시하고 ViewModel과 액티비티로 처리 함수를 호출하는 대리자 역할
public final class AlarmSetViewModelAction implements Function1 {

    private AlarmSetViewModel viewModel;

    private DomeAlarmSetActivity activity;

    public AlarmSetViewModelAction(AlarmSetViewModel viewModel, DomeAlarmSetActivity activity) {
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        AlarmSetViewModel viewModel = this.viewModel;
        DomeAlarmSetActivity activity = this.activity;
        // The invoke argument is never read, and whatever handleViewModelEvent returns is passed
        // straight back to the caller.
        return DomeAlarmSetActivity.handleViewModelEvent(viewModel, activity);
    }

}
