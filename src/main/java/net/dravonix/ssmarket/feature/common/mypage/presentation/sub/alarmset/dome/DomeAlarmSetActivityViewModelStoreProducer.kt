/*
 * Returns the activity's own view-model store when invoked, so view models obtained through this
 * producer live in that store.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.dome

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * DomeAlarmSetActivity의 ViewModelStore 생산자
 */
class DomeAlarmSetActivityViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
