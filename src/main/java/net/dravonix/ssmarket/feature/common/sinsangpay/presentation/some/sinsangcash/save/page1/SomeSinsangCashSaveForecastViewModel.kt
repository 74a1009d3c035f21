/*
 * Loads forecast cash save results for the list and handles taps on its rows. fetch starts a
 * repository request only when loadingInfo allows more data and no request is already running. It
 * copies the request's loading, success and failure states into the refresh indicator and
 * isLoading. It then publishes each finished result to forecastResult for observers, and row taps
 * become an analytics event carrying the tapped item's id.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.save.page1

import androidx.lifecycle.MutableLiveData
import net.dravonix.ssmarket.core.appbase.util.ListLoadingUtil
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.listener.RecyclerListener
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.toast.Toast

import x.AnalyticsEvent
import x.AppResources
import app.network.Inject
import x.RecyclerItem
import x.ResultState
import x.SinsangCashRepository
import x.SinsangCashSaveResult
import x.ViewModelParams

class SomeSinsangCashSaveForecastViewModel @Inject constructor(
    params: ViewModelParams,
    private val repository: SinsangCashRepository
) : BaseViewModel(params),
    RecyclerListener {
    companion object {}

    /**
     * Set on Loading and cleared on Success or Failure. A fetch while this is true shows a toast
     * instead of starting a second request.
     */
    var isLoading = false
    var loadingInfo = ListLoadingUtil.LoadingInfo.MORE
    var page = 1
    val forecastResult = MutableLiveData<SinsangCashSaveResult>()

    override fun fetch() {
        // Any loadingInfo other than MORE ends fetch silently, without the toast used for a
        // request that is still running.
        if (loadingInfo != ListLoadingUtil.LoadingInfo.MORE)
            return
        if (isLoading) {
            Toast.customToastShow(AppResources.string.loc_text_816.getString())
            return
        }

        repository.getForecast(page).collectOrderLaunch {
            when (it) {

                is ResultState.Loading -> {
                    setRefreshing(true)
                    isLoading = true
                }

                is ResultState.Success -> {
                    setRefreshing(false)
                    isLoading = false

                    forecastResult.set(it.result)
                }

                is ResultState.Failure -> {
                    setRefreshing(false)
                    isLoading = false

                    // Failure also publishes its result, so observers get a value after every
                    // finished request, not only successful ones.
                    forecastResult.set(it.result)
                }
            }
        }
    }


    override fun onViewClick(
        holderClass: Class<out ViewHolderGeneralAbstract<*>>,
        viewType: Int,
        position: Int,
        item: RecyclerItem,
        index: Int,
        payloads: Any?
    ) {
        // In the shown holders only the item row calls onViewClick, so the row data is an Item,
        // and its id is attached to the event.
        val obj = item.data as SinsangCashSaveResult.Item
        launchEmitEvent(AnalyticsEvent("EVENT_MOVE_TO_SOME_ORDER_DETAIL_SSD", obj.id))
    }

}
