/*
 * Records TimeSyncManager's current time as the popup's last check time, which isPopupDue reads to
 * keep the popup hidden for a day.
 */
package net.dravonix.ssmarket.feature.some.schoice.presentation

import app.network.TimeSyncManager
import kotlinx.coroutines.CoroutineScope

internal class SyncServerTimeAction(private val model: SChoiceViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val config = model.popupConfig
        config.preferenceStore.writeSinsangChoiceTabImageDownloadPopup(
            TimeSyncManager.now().time)
    }
}
