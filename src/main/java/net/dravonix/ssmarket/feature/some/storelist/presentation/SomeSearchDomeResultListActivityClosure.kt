/*
 * Turns each view model StoreListEvent into a screen action: opening a store home, a confirmation
 * or message dialog, a nudge sheet, a toast followed by a reload, or a new list row. Dialog events
 * get a listener built from the activity and the event, so the button handler sees the same item.
 * Each branch reads the activity's fragment manager, adapter or view model directly, so these must
 * be ready before events arrive.
 */
package net.dravonix.ssmarket.feature.some.storelist.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisDravonixActions
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.ui.some.nudge.presentation.SomeTradeRecommendNudgeBottomSheet
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import net.dravonix.ssmarket.core.utils.eventbus.RxBus
import net.dravonix.ssmarket.feature.some.storelist.presentation.SomeSearchDomeResultListViewModel.StoreListEvent
import x.CollectLambda
import x.CollectOrderFlow
import app.network.StoreHomeNavigator
import net.dravonix.ssmarket.R
import x.RecyclerItem

// 뷰모델 이벤트 처리
internal class SomeSearchDomeResultListActivityClosure(private val activity: SomeSearchDomeResultListActivity) : ((SomeSearchDomeResultListViewModel.StoreListEvent) -> Unit) {

    override fun invoke(event: SomeSearchDomeResultListViewModel.StoreListEvent) {
        when (event) {
            is StoreListEvent.ShowDetail -> {
                val code = event.item.storeCode
                // The click is logged with the store's seq and code before the store home opens.
                KinesisDravonixActions.clickWs(event.item.storeSeq, code)
                StoreHomeNavigator.openStoreHome(activity.requireActivity(), event.item.storeSeq, null, 0L, null, 0)
            }

            is StoreListEvent.OpenStore -> {
                val listener = SomeSearchDomeResultListActivityClosure1x5(activity,event)
                // Confirmation dialog whose text names the store; its listener carries the event
                // for the confirm action.
                CommonAlertDialogFragment.showForNormal(activity.supportFragmentManager,false, true,
                    getString(R.string.loc_text_342), getString(R.string.loc_text_129, event.item.storeName), listener)
            }

            is StoreListEvent.ShowPreview -> {
                val listener = SomeSearchDomeResultListActivityClosure1x2(activity,event)
                CommonAlertDialogFragment.showForNormal(activity.supportFragmentManager, true, true,
                    getString(R.string.loc_text_342), getString(R.string.loc_text_127, event.item.storeName), listener)
            }

            is StoreListEvent.ShowMessage -> {
                // Reuses the loc_text_127 format with the event message in place of a store name,
                // and uses a default listener.
                CommonAlertDialogFragment.showForNormal(activity.supportFragmentManager, true, true,
                    getString(R.string.loc_text_1701), getString(R.string.loc_text_127, event.message), CommonAlertDialogFragment.CommonAlertDialogListener())
            }

            is StoreListEvent.ShowResult -> {
                // The nudge sheet is shown only when the result carries at least one nudge.
                if (event.item.nudges.isNotEmpty()) {
                    SomeTradeRecommendNudgeBottomSheet.newInstance(event.item.nudges)
                        .show(activity.supportFragmentManager, SomeTradeRecommendNudgeBottomSheet.TAG)
                }
            }

            is StoreListEvent.ShowEmpty -> {
                Toast.customToastShow(getString(R.string.loc_text_340))
                // After the toast, this screen refreshes and listeners of this RxBus key are told
                // to refresh as well.
                activity.onRefresh()
                RxBus.sendEvent("RxBusKey.SomeMyTradeList.REFRESH_MT_TRADER_APPROVAL_LIST")
                val vm = activity.vm
                val pageFlow = vm.repository.loadPage(10L)
                // flow is cold, so nothing loads until the launch below; running it in
                // viewModelScope ties the load to the view model's lifetime.
                val eachFlow = flow(CollectOrderFlow(pageFlow, ResultCollector(vm)))
                vm.viewModelScope.launch(block = CollectLambda(eachFlow))
            }

            is StoreListEvent.ShowSummary -> {
                activity.adapter.addItem(
                    RecyclerItem(602, event.item))
            }

            else -> {}
        }
    }
}
