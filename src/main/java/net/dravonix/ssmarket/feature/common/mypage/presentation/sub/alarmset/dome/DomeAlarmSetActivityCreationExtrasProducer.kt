/*
 * Supplies the activity's default view-model creation extras each time it is invoked, so a
 * view-model factory reads them lazily.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.dome

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * DomeAlarmSetActivity의 CreationExtras 생산자
 */
class DomeAlarmSetActivityCreationExtrasProducer(
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
