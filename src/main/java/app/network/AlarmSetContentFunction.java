/*
 * Adapts Compose's generic two-argument content call into DomeAlarmSetActivity.renderContent,
 * supplying the activity captured at construction.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.dome.DomeAlarmSetActivity;

// Compose UI 내용물을 렌더링하는 함수 호출 대리자
public final class AlarmSetContentFunction implements Function2 {

    private DomeAlarmSetActivity activity;

    public AlarmSetContentFunction(DomeAlarmSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Unboxes the Composer and the integer flags argument; a second argument that is not an
        // Integer would throw ClassCastException.
        return DomeAlarmSetActivity.renderContent(activity, (Composer) o, ((Integer) o1).intValue());
    }

}
