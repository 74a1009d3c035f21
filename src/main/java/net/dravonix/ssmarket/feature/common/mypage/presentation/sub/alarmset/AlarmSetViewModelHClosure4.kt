package net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset

import app.network.PopupConfigHolder as AlarmSetHandler
import kotlinx.coroutines.CoroutineScope

/** Passes `false` to the alarm setting store of the view model's handler (the popup store's notification-setting flag: a guess). */
internal class AlarmSetViewModelHClosure4(
    private val model: AlarmSetViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(trigger: CoroutineScope) {
        val handler: AlarmSetHandler = model.popupConfig
        // The trigger's contents are ignored; every trigger writes false, so repeated triggers
        // leave the stored value unchanged.
        handler.preferenceStore.writeSinsangNotificationSettingAlert2Popup(false)
    }
}
