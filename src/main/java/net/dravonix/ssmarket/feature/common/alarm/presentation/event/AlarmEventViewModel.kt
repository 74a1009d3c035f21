/*
 * Holds the alarm event screen's state: a LiveData of event pages that LoadEventsLambda writes
 * through the internal _events, a page counter starting at 1 and a loading mode starting at MORE.
 */
package net.dravonix.ssmarket.feature.common.alarm.presentation.event

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.network.EventList2
import app.network.Inject
import app.network.NoticeRepository
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil

class AlarmEventViewModel @Inject constructor(
    handle: SavedStateHandle,
    val repository: NoticeRepository
): BaseViewModel(handle) {

    internal var _events = MutableLiveData<EventList2>()
    val ldEvents: LiveData<EventList2> get() = _events

    var loadingInfo = ListLoadingUtil.LoadingInfo.MORE
    var page = 1
}
