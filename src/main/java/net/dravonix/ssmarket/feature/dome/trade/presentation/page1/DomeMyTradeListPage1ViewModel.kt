/*
 * Holds the state of a trade list page: sort choices, paging and search inputs, and three LiveData
 * streams that the collectors in this package fill from network results. Each collector is built
 * with this view model, turns refreshing on while its request loads, then turns it off and
 * publishes a summary, a read result or a write result. The main-trade-only choice lives in app
 * preferences, not in the instance, so it outlives the view model.
 */
package net.dravonix.ssmarket.feature.dome.trade.presentation.page1

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.network.ApiResponse2
import app.network.AppPreferences
import app.network.PartnerService
import app.network.TradeSummary
import app.network.ValueSink
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil

/**
 * ValueSink is delegated to the injected instance, so its members can be called directly on this
 * view model.
 */
class DomeMyTradeListPage1ViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
    , internal val partnerService: PartnerService
    , valueSink: ValueSink
)
    : BaseViewModel(savedStateHandle), ValueSink by valueSink
{

    val sortOptions = arrayListOf("누적 주문금액 높은순", "누적 거래횟수 많은순", "최신 등록순")
    // Starts at -1, outside the valid indices 0 to 2 of sortOptions.
    var selectedSortIndex = -1

    var loadingInfo = ListLoadingUtil.LoadingInfo.MORE
    var keyword = ""
    var page = 1

    internal var summary = MutableLiveData<TradeSummary>()
    // Write and read results use one wrapper type but separate streams, so an observer knows which
    // kind of request finished.
    internal var writeResult = MutableLiveData<IndexedTradeResult>()
    internal var readResult = MutableLiveData<IndexedTradeResult>()

    // Pairs a response with the index of the entry it belongs to, so an observer can apply it to
    // that entry.
    class IndexedTradeResult (
        var index : Int
        , var resultResponse : ApiResponse2
    ) {
        // Equal only when both index and response are equal; hashCode combines the same two
        // fields, so equal instances also hash alike.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is IndexedTradeResult) return false

            if (index != other.index) return false
            if (resultResponse != other.resultResponse) return false

            return true
        }

        override fun hashCode(): Int {
            var result = index.hashCode()
            result = 31 * result + resultResponse.hashCode()
            return result
        }

        override fun toString(): String {
            return "ResultPutTradeData(index=$index, resultResponse=$resultResponse)"
        }
    }

    companion object {
        private const val KEY_IS_MAIN_TRADE = "isMainTrade"

        /** "Main trade partners only" stays as last chosen ("1" on, "0" off). */
        fun isMainTradeOnly(): Boolean = AppPreferences.getString(KEY_IS_MAIN_TRADE, "0") == "1"

        /**
         * Writes exactly the strings that isMainTradeOnly compares against; any other stored value
         * would read back as off.
         */
        fun setMainTradeOnly(on: Boolean) = AppPreferences.putString(KEY_IS_MAIN_TRADE, if (on) "1" else "0")
    }
}
