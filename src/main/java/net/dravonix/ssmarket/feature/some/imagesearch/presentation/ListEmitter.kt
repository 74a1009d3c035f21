/*
 * Turns each list a flow emits into updates on SomeImageSearchActivity, using its view model,
 * adapter, binding and hasLoaded flag. A null list changes nothing. A non-empty list fills the
 * adapter and runs PriceRangeApplier after 400 ms. An empty list shows the no-data message and may
 * raise the similar-goods alert, and both non-null branches turn off pull-to-refresh.
 */
package net.dravonix.ssmarket.feature.some.imagesearch.presentation

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.sinsangplus.data.SomeSinsangPlusAlertType
import net.dravonix.ssmarket.core.ui.sinsangplus.presentation.component.SomeSinsangPlusAlertDialog
import app.network.StoreItem2
import app.network.UserSession

internal class ListEmitter(private val activity: SomeImageSearchActivity) : FlowCollector<MutableList<StoreItem2>?> {
    override suspend fun emit(value: MutableList<StoreItem2>?) { @Suppress("IMPLICIT_CAST_TO_ANY")
        when {
            value == null -> Unit
            value.isNotEmpty() -> {
                // The result of updateItems() only picks which of two codes goes with the list,
                // and the list itself is handed over unchanged.
                if(activity.viewModel.updateItems()) activity.adapter.setDataOfItems(value, 609)
                else activity.adapter.setDataOfItems(value, 635)
                activity.postDelay(400L, PriceRangeApplier(activity))
                activity.binding.swipeRefresh.run { isEnabled = false }
            }
            else -> {
                activity.adapter.updateMessageNoData(127)
                if(activity.viewModel.refreshItems()) {
                    if(!activity.hasLoaded) {
                        // hasLoaded is set before the delayed launch, so a second empty emission
                        // during the 100 ms wait cannot queue another alert.
                        activity.hasLoaded = true
                        activity.lifecycleScope.launch {
                            delay(100)
                            SomeSinsangPlusAlertDialog.show(activity, SomeSinsangPlusAlertType.SIMILAR_GOODS, UserSession.memberType(), UserSession.isCertified())
                        }
                    }
                }
                activity.binding.swipeRefresh.run { isEnabled = false }
            }
        }
    }
}
