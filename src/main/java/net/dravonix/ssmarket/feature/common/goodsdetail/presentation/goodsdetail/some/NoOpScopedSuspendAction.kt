/*
 * Returns a suspend callback that ignores its PushSettingsParcel argument and does nothing.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

import app.network.PushSettingsParcel

internal fun NoOpScopedSuspendAction(): suspend (PushSettingsParcel) -> Unit = {}
