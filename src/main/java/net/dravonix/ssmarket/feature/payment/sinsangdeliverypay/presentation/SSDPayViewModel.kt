/*
 * Backs the SSD pay web view screen by extending the shared web view model and forwarding
 * DialogHost and LifecycleCallbacks calls to the injected instances. A stored show-indicator flag
 * fills visibleLiveData at startup, while hideIndicator sets it to false both in the live value
 * and in local storage. checkStatus reports the online status through a callback, and clearing the
 * model cancels any timer job.
 */
package net.dravonix.ssmarket.feature.payment.sinsangdeliverypay.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.BadgeCounter
import app.network.CartRepository3
import app.network.CartSource
import app.network.DialogHost
import app.network.Inject
import app.network.LifecycleCallbacks
import app.network.Logger3
import app.network.StatusChecker
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.feature.common.webview.presentation.viewmodel.CommonWebViewViewModel

class SSDPayViewModel @Inject constructor(
	handle: SavedStateHandle,
	private val cartRepository: CartRepository3,
	private val dialogHost: DialogHost,
	val badgeCounter: BadgeCounter,
	cartSource: CartSource,
	private val statusChecker: StatusChecker,
	val lifecycleCallbacks: LifecycleCallbacks
) : CommonWebViewViewModel(cartSource, handle),
	DialogHost by dialogHost,
	LifecycleCallbacks by lifecycleCallbacks {

	var connectionFailed = false

	val visibleLiveData = MutableLiveData<Boolean>()

	var timerJob: Job? = null
	var timerId = -1L

	/**
	 * The indicator flag is read asynchronously, so visibleLiveData holds no value until the first
	 * load finishes or the indicator is hidden.
	 */
	init {
		viewModelScope.launch {
			val stored = cartRepository.localDataSource.getIsShowIndicator()
			// The null check stops a stored value that arrives late from overwriting a false that
			// hideIndicator has already set.
			if (visibleLiveData.value == null) visibleLiveData.value = stored
		}
	}

	private val TAG = "SSDPayViewModel"

	// Exposes TAG to TimerCoroutine
	internal val logTag: String
		get() = TAG

	fun hideIndicator() {
		// The value is set synchronously, so observers hide the indicator at once, and
		// LiveData.setValue must run on the main thread.
		visibleLiveData.value = false
		viewModelScope.launch {
			cartRepository.localDataSource.setIsShowIndicator(false)
		}
	}

	fun checkStatus(callback: (Boolean) -> Unit) {
		viewModelScope.launch {
			// The callback runs inside viewModelScope after isOnline returns, so callers receive
			// the result asynchronously.
			val isOnline = statusChecker.isOnline()
			callback(isOnline)
		}
	}

// ======================== 타이머 기능 ========================

	fun triggerOnConnected() {
		// The status result is currently not acted upon
		checkStatus { }
	}

	private fun cancelTimer() {
		Logger3.log(TAG, "cancelTimer")
		timerJob?.cancel()
	}

	override fun onCleared() {
		super.onCleared()
		cancelTimer()
	}

	companion object
}
