/*
 * Contract that DomeAlarmSetBaseActivity casts generatedComponent() to before injecting itself.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.dome.DomeAlarmSetActivity;

// 의존성 주입 객체
public interface DomeAlarmSetInjector {

    void inject(DomeAlarmSetActivity activity);
}
