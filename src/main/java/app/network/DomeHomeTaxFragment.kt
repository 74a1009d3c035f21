/*
 * Hosts the tax-invoice screen, where a fragment-scoped DomeHomeTaxViewModel supplies state and
 * one-shot events and an activity-scoped DomeSettlementViewModel receives month selections.
 * Compose renders the state and routes clicks back to the view model. The event flow turns
 * download and business-info events into a file download or an activity launch.
 */
package app.network

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.feature.dome.settlement.presentation.businessinfo.DomeBusinessInfoActivity
import net.dravonix.ssmarket.feature.dome.settlement.presentation.main.DomeSettlementViewModel
import net.dravonix.ssmarket.feature.dome.settlement.presentation.main.SettlementSelectMonthCoroutine
import net.dravonix.ssmarket.feature.dome.settlement.presentation.main.hometax.DomeHomeTaxViewModel

class DomeHomeTaxFragment : HiltViewModelFragment<BaseViewModel>() {

    companion object {
        fun newInstance() = DomeHomeTaxFragment()
    }

    /**
     * Gives the base class the fragment-scoped tax view model as its view model.
     */
    override val vm: BaseViewModel
        get() = viewModel
    internal val viewModel: DomeHomeTaxViewModel by viewModels()
    /**
     * Shared with the host activity, so month selections reach a settlement view model that lives
     * as long as the activity.
     */
    internal val settlementViewModel: DomeSettlementViewModel by activityViewModels()

    override fun onResume() {
        super.onResume()
        sendScreenLog("도매_정산_세금계산서목록")

        // Loads only while months is empty, so resuming a screen that already has data does not
        // fetch it again.
        if (viewModel.state.value.months.isEmpty()) {
            viewModel.loadSettlements()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection runs in the view's lifecycleScope and is cancelled when the fragment's view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = SettlementReadCollector(this))
        viewModel.eventFlow.onEachInLifecycleScope { event ->
            when (event.key) {
                "EVENT_DOWNLOAD_PDF" -> {
                    // selectedIndex must lie within amounts, and that entry is read as a Long and
                    // formatted as year and month for the file title.
                    val settlementsModel = viewModel.state.value
                    val date = settlementsModel.amounts[settlementsModel.selectedIndex].toLong()
                    val title = AppUtils.formatDate(date, "yyyy년 MM월")
                    // Both the completion callback and the open callback clear the refreshing
                    // flag, so the indicator stops in either case.
                    DownloadHelper.downloadWithCallback(
                        requireActivity(),
                        viewModel.state.value.downloadUrl,
                        "$title 세금계산서",
                        "세금계산서",
                        "",
                        "",
                        { downloadId ->
                            viewModel.setRefreshing(false)
                        },
                        onOpenClick = {
                            viewModel.setRefreshing(false)
                        }
                    )
                }
                "EVENT_GO_BUSINESS_INFO" -> {
                    // extraA must hold a BusinessInfo, and any other type throws
                    // ClassCastException here.
                    DomeBusinessInfoActivity.start(requireActivity(), event.extraA as SettlementResponse.BusinessInfo)
                }
            }
        }
    }

    @Composable
    override fun ComposeContent() {
        // The LiveData refresh flag reads false until the view model posts a value.
        val isRefreshing by viewModel.ldIsRefreshing.observeAsState(false)
        val state by viewModel.state.collectAsState()

        // onSelectMonth sends the selected entry with the first and last amounts as range bounds,
        // so with amounts [a, b, c] and selectedIndex 1 it sends b, from a, to c. It launches in
        // the activity view model's scope, and an empty amounts list throws.
        HomeTaxContent(
            state = state,
            isRefreshing = isRefreshing,
            onSelectMonth = {
                val selectedDate = state.amounts[state.selectedIndex].toLong()
                val from = state.amounts[0].toLong()
                val to = state.amounts[state.amounts.lastIndex].toLong()

                settlementViewModel.viewModelScope.launch(
                    block = SettlementSelectMonthCoroutine(
                        settlementViewModel,
                        selectedDate,
                        from,
                        to
                    )
                )
            },
            onConnectTaxAccountClick = {
                viewModel.onConnected()
            },
            onDownloadClick = viewModel::onDownloadClick,
            onChangeSearchInfoClick = viewModel::onIconClick,
            onRefresh = viewModel::refresh,
            reference = HomeTaxTransactReference(viewModel)
        )
    }
}
