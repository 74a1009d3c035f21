/*
 * One-argument callback that ignores its input and hands the captured view model and activity to
 * SomeAlarmSetActivity.handleResult.
 */
package app.network;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.AlarmSetViewModel;
import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.some.SomeAlarmSetActivity;

public final class AlarmSetViewModelHandler implements Function1 {
    private AlarmSetViewModel viewModel;
    private SomeAlarmSetActivity activity;

    public AlarmSetViewModelHandler(AlarmSetViewModel alarmSetViewModel, SomeAlarmSetActivity someAlarmSetActivity) {
        this.viewModel = alarmSetViewModel;
        this.activity = someAlarmSetActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        AlarmSetViewModel alarmSetViewModel = this.viewModel;
        SomeAlarmSetActivity someAlarmSetActivity = this.activity;
        // Whatever handleResult returns becomes this invoke's result unchanged; no Unit is
        // substituted here.
        return SomeAlarmSetActivity.handleResult(alarmSetViewModel, someAlarmSetActivity);
    }
}
