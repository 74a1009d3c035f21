/*
 * Keeps the choice screen's tab state and decides whether the image download popup should appear.
 * Construction launches a coroutine that fills shouldShowPopup from service availability.
 * isPopupDue compares a saved check time with the current synced time as a day difference.
 * ShowPopupAction reads both, calling isPopupDue only when shouldShowPopup is true.
 */
package net.dravonix.ssmarket.feature.some.schoice.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.ArrayUtils
import app.network.DateUtils
import app.network.DispatchKey
import app.network.Inject
import app.network.PopupConfigHolder
import app.network.SavedStateIntDelegate
import app.network.ServiceType
import app.network.ServicesAvailabilityRepository
import app.network.TimeSyncManager
import java.util.Date
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class SChoiceViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val popupConfig: PopupConfigHolder,
    private val servicesAvailability: ServicesAvailabilityRepository,
) : BaseViewModel(savedStateHandle) {

    /**
     * Stays false until the coroutine launched in init finishes, so a check made earlier treats
     * the popup as unavailable.
     */
    internal var shouldShowPopup: Boolean = false

    companion object

    val tabIndex: MutableLiveData<Int>
    /**
     * Delegated to a SavedStateIntDelegate built on savedStateHandle, separate from the tabIndex
     * LiveData.
     */
    var tabCurrentIndex: Int by SavedStateIntDelegate(savedStateHandle)

    init {
        tabIndex = MutableLiveData<Int>()

        viewModelScope.launch {
            shouldShowPopup = servicesAvailability.isAvailable(ServiceType.RMBS_PROMOTION)
        }
    }

    // True when no check time is saved yet or at least one day lies between it and now
    internal suspend fun isPopupDue(): Boolean {
        // A missing saved time means no check has been recorded, so the popup is due at once.
        val lastCheckTime = popupConfig.preferenceStore.readSinsangChoiceTabImageDownloadPopup() ?: return true

        // Date conversions and the day difference go through keyed dispatch calls
        val lastCheckArgs = arrayOf<Any?>(DateUtils.fromTimestamp(lastCheckTime))
        val lastCheckKey = DispatchKey.value()
        val lastCheckDate = DateUtils.dispatch(
            DispatchKey.value(), lastCheckKey, DispatchKey.value(), lastCheckArgs, DispatchKey.value(),
            -1399297355, 1399297358
        ) as Date

        val currentArgs = arrayOf<Any?>(TimeSyncManager.now())
        val currentKey = DispatchKey.value()
        val currentDate = DateUtils.dispatch(
            DispatchKey.value(), currentKey, DispatchKey.value(), currentArgs, DispatchKey.value(),
            -1399297355, 1399297358
        ) as Date

        val diffArgs = arrayOf<Any?>(DateUtils.difference(currentDate, lastCheckDate))
        val firstKey = DispatchKey.value()
        val secondKey = DispatchKey.value()
        val thirdKey = DispatchKey.value()
        val ddiff = ArrayUtils.dispatch(
            diffArgs, -1983381390, firstKey, secondKey, DispatchKey.value(),
            1983381390, thirdKey
        ) as Long

        // Any difference below 1 keeps the popup hidden.
        return ddiff >= 1
    }
}
