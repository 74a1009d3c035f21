/*
 * Suspend callback that accepts a PushSettingsParcel, ignores it and returns immediately.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice

import app.network.PushSettingsParcel

internal class NoOpCollector : suspend (PushSettingsParcel) -> Unit {
    override suspend fun invoke(settings: PushSettingsParcel) {}
}
