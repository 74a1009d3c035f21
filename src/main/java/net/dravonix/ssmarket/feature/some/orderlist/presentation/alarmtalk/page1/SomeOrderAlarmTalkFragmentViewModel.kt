/*
 * Holds the alarm-talk order screen's fetched order list and its last API response as LiveData,
 * together with a plain loading flag. The two nested collectors take ResultWrapper states and
 * write into the view model they wrap. On Loading they raise the refresh indicator and the flag.
 * On Success or Failure they lower both before publishing the payload, so observers get the new
 * value only after refreshing has ended.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.page1

import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.ApiResponse2
import app.network.DeliveryOrderList
import app.network.Inject
import app.network.ResultService
import app.network.ResultWrapper

class SomeOrderAlarmTalkFragmentViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val resultService: ResultService
) : BaseViewModel(savedStateHandle) {

    val orderList = MutableLiveData<DeliveryOrderList>()
    val apiResponse = MutableLiveData<ApiResponse2>()
    /**
     * Both collectors set this to true on every Loading and to false on every Success or Failure.
     */
    var loading: Boolean = false

    class StateCollector(private val model: SomeOrderAlarmTalkFragmentViewModel) {
        suspend fun emit(state: ResultWrapper<ApiResponse2>) {
            when (state) {
                ResultWrapper.Loading -> {
                    model.setRefreshing(true)
                    model.loading = true
                }
                is ResultWrapper.Success -> {
                    state.data.let {
                        model.setRefreshing(false)
                        model.loading = false
                        model.apiResponse.value = it
                    }
                }
                is ResultWrapper.Failure -> {
                    // Failure publishes its error to the same apiResponse LiveData as Success, so
                    // observers must handle both kinds of payload in one place.
                    state.error.let {
                        model.setRefreshing(false)
                        model.loading = false
                        model.apiResponse.value = it
                    }
                }
            }
        }
    }

    class ResultCollector(private val model: SomeOrderAlarmTalkFragmentViewModel) {
        suspend fun emit(state: ResultWrapper<DeliveryOrderList>) {
            when (state) {
                ResultWrapper.Loading -> {
                    model.loading = true
                    model.setRefreshing(true)
                }
                is ResultWrapper.Success -> {
                    model.loading = false
                    model.setRefreshing(false)
                    // Assigning value is a LiveData setValue, so these emit calls are expected to
                    // run on the main thread.
                    model.orderList.value = state.data
                }
                is ResultWrapper.Failure -> {
                    model.loading = false
                    model.setRefreshing(false)
                    model.orderList.value = state.error
                }
            }
        }

        companion object {
            /**
             * Both counters sit in the companion, so every caller of currentTimeToken shares them.
             */
            var counter = 0
            var cachedTime = 0

            // Re-reads the elapsed time only once every 9464613 calls
            fun currentTimeToken(): Int {
                // The first call sees counter 0, so the time is read right away. Until then
                // cachedTime stays 0.
                val rst = counter++ % 9464613
                if (rst == 0)
                    // The Long from elapsedRealtime is narrowed to Int here.
                    cachedTime = SystemClock.elapsedRealtime().toInt()
                return cachedTime
            }
        }
    }
}
