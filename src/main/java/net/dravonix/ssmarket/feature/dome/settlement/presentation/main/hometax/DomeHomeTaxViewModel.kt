package net.dravonix.ssmarket.feature.dome.settlement.presentation.main.hometax

import androidx.lifecycle.SavedStateHandle
import app.network.KeyedRequest
import app.network.SettlementResponse
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * The settlement screen's deposit (tax invoice) tab (DomeHomeTaxFragment), written from what the fragment
 * and its pieces call: the months offered, the month chosen, its invoice's address, and the events the
 * fragment answers (EVENT_DOWNLOAD_PDF, EVENT_GO_BUSINESS_INFO). No file in the tree names a tax-invoice
 * API, address or model, so the months are those of the last year (as the settlement tab offers) and
 * no invoice address is known: a guess throughout.
 */
class DomeHomeTaxViewModel @Inject constructor(handle: SavedStateHandle) : BaseViewModel(handle) {

    /** [amounts] holds each month's date, as the fragment reads it; [months] is empty until loaded. */
    data class State(
        val months: List<Long> = emptyList(),
        val amounts: List<Long> = emptyList(),
        val selectedIndex: Int = 0,
        val downloadUrl: String = "",
    )

    private val mutableState = MutableStateFlow(State())
    val state: StateFlow<State> = mutableState.asStateFlow()

    /** Offers the last twelve months, the latest chosen. */
    fun loadSettlements() {
        val month = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
            add(Calendar.MONTH, -11)
        }
        val months = List(12) { month.timeInMillis.also { month.add(Calendar.MONTH, 1) } }
        mutableState.update { it.copy(months = months, amounts = months, selectedIndex = months.lastIndex) }
        setRefreshing(false)
    }

    fun refresh() = loadSettlements()

    /** The month chosen in the settlement screen's month sheet (its second tab's month). */
    fun selectMonth(month: Long) {
        val index = state.value.amounts.indexOf(month)
        if (index >= 0) mutableState.update { it.copy(selectedIndex = index) }
    }

    /** The chosen month's invoice is asked for; the fragment downloads it. */
    fun onDownloadClick() {
        setRefreshing(true)
        emitEvent(KeyedRequest("EVENT_DOWNLOAD_PDF"))
    }

    /** Linking the tax account and changing the search details both open the business info screen. */
    fun onConnected() = emitEvent(KeyedRequest("EVENT_GO_BUSINESS_INFO", SettlementResponse.BusinessInfo()))

    fun onIconClick() = onConnected()

    /** The content's reference call reloads the tab. */
    fun onTransact() = refresh()
}
