/*
 * Bundles a popup's last event date and one-time flag with callbacks that read, reset, increase or
 * store its counter and state.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad

data class PopupEventData (
    val lastEventDate: Long,
    val getCount: () -> Int,
    val resetCount: () -> Unit,
    val setLastEventDate: (Long) -> Unit,
    val increaseCount: () -> Unit,
    val oneTimeUse: Boolean,
    val setOneTimeUse: (Boolean) -> Unit,
)
