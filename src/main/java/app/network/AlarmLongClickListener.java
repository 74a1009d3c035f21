/*
 * Forwards every long click to DomeAlarmSetActivity.handleLongClick, ignores the view, and returns
 * that handler's boolean as the consumed flag.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.dome.DomeAlarmSetActivity;

// 알람 설정 화면 롱클릭 처리 리스너 객체
public final class AlarmLongClickListener implements View.OnLongClickListener {

    @Override
    public final boolean onLongClick(View view) {
        return DomeAlarmSetActivity.handleLongClick();
    }

}
