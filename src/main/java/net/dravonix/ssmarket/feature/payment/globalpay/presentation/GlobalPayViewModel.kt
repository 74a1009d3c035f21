package net.dravonix.ssmarket.feature.payment.globalpay.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.BadgeCounter
import app.network.StatusChecker
import app.network.CartSource
import app.network.DialogHost
import app.network.Inject
import app.network.LifecycleCallbacks
import app.network.Logger
import net.dravonix.ssmarket.feature.common.webview.presentation.viewmodel.CommonWebViewViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GlobalPayViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val statusChecker: StatusChecker,
    private val dialogHost: DialogHost,
    val badgeCounter: BadgeCounter,
    cartSource: CartSource,
    val lifecycleCallbacks: LifecycleCallbacks,
) : CommonWebViewViewModel(cartSource, savedStateHandle),
    DialogHost by dialogHost,
    LifecycleCallbacks by lifecycleCallbacks {

    var timerJob: Job? = null
    var connected = false

    val connectionFailed = MutableLiveData<Boolean>()

    var timeoutStart = -1L

    /** The close button's visibility (shown until the page answers). */
    val isActionBarVisible = MutableLiveData(true)

    private val TAG = "GlobalPayViewModel"

    /** Waits for the page's first bridge call; [onTimeout] runs when none comes within 7 s. */
    fun startTimer(onTimeout: () -> Unit) {
        timeoutStart = System.currentTimeMillis()
        timerJob = viewModelScope.launch { TimeoutCoroutine(onTimeout, this@GlobalPayViewModel).invoke(this) }
    }

    fun cancelTimer() {
        timerJob?.cancel()
    }

    /** The buyer closes the payment: no page answer is awaited any more. */
    fun requestClose() {
        cancelTimer()
        isActionBarVisible.value = false
    }

    /**
     * The connectivity check runs once, when the view model is created, and its result is
     * published to connectionFailed.
     */
    init {
        viewModelScope.launch {
            connectionFailed.value = !statusChecker.isOnline()
        }
    }

    fun refresh() {
        // The failure flag is cleared before the refresh starts, so observers stop showing the
        // failure state right away.
        connectionFailed.value = false
        // The cart counts are fetched again (the badge delegate's refetch).
        lifecycleCallbacks.onStop()
    }

    // Calls onTimeout after 7 seconds unless the coroutine is cancelled first
    class TimeoutCoroutine(
        private val onTimeout: () -> Unit,
        private val viewModel: GlobalPayViewModel,
    ) : suspend (CoroutineScope) -> Unit {
        /**
         * If cancellation arrives during the 7000 ms delay, onTimeout never runs and the
         * cancellation is logged instead of rethrown.
         */
        override suspend fun invoke(scope: CoroutineScope) {
            try {
                delay(7000L)
                onTimeout.invoke()
            } catch (e: CancellationException) {
                Logger.d(viewModel.TAG, "Timer cancel 됨")
            } catch (e: Exception) {
                Logger.d(viewModel.TAG, "Timer 예외 발생 - ${e.message}")
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        Logger.d(TAG, "cancelTimer")
        // Cancelling here stops a pending timeout before its callback can fire after the view
        // model is cleared.
        timerJob?.cancel()
    }

    companion object
}
