/*
 * Sends the latest VIP ad result to the adapter again, with log upload turned on.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.main

import kotlinx.coroutines.CoroutineScope

internal class VipAdStatusUpdater(
    private val activity: SomeSearchMainActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The flag is set first so that the status update below already runs with it on.
        activity.adapter.statusForVipAd.isUploadLog = true;
        activity.adapter.updateStatusForVipAd(activity.vm.vipAdFlow.value);
    }
}
