/*
 * Holds the alarm talk screen's state: a tab index read and written through a delegate built on
 * the SavedStateHandle, plus LiveData for two enabled flags and a send-click event.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.network.SavedStateIntDelegate
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class SomeOrderAlarmTalkViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel(savedStateHandle) {

    var tabCurrentIndex by SavedStateIntDelegate(savedStateHandle)

    val alarmTalkEnabled = MutableLiveData<Boolean>()

    val sendEnabled = MutableLiveData<Boolean>()

    /**
     * Void has no instances, so this carries no data and serves only as an event signal.
     */
    val sendClicked = MutableLiveData<Void>()

}
