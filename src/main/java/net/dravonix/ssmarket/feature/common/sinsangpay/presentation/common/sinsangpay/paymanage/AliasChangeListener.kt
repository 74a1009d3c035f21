/*
 * Handles a renamed payment method by updating that row in the manage activity's adapter, then
 * broadcasting a refresh event over RxBus so other subscribers can reload.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.paymanage

import net.dravonix.ssmarket.core.utils.eventbus.RxBus
import x.ChangeAliasBottomSheet

class AliasChangeListener internal constructor(
    private val activity: SinsangPayManageActivity
) : ChangeAliasBottomSheet.OnAliasChangeListener() {
    override fun onAliasChanged(id: Long, alias: String) {
        val adapter = activity.adapter
        adapter.changeAlias(id, alias)
        RxBus.sendEvent("RXBUS_KEY_REFRESH")
    }
}
