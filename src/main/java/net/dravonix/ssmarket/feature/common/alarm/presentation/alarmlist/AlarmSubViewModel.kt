package net.dravonix.ssmarket.feature.common.alarm.presentation.alarmlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.network.Inject
import app.network.NoticeFeed
import app.network.NoticeRepository
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil

/**
 * One category page of the alarm list (AlarmListFragment2): the feed of that category, asked for
 * page by page with the token each answer gives. Written from its callers (the class is absent
 * from the first commit).
 */
class AlarmSubViewModel @Inject constructor(
    handle: SavedStateHandle,
    val repository: NoticeRepository
) : BaseViewModel(handle) {

    /** The category key the page was opened for. */
    var category = ""

    /** The token of the next page; empty asks for the first one. */
    var nextPageToken = ""

    var loadingInfo = ListLoadingUtil.LoadingInfo.MORE

    /** Set on success and on failure alike, so the page handles each answer. */
    internal val messages = MutableLiveData<NoticeFeed>()
    val ldMessages: LiveData<NoticeFeed> get() = messages

    fun fetch() {
        onApiResultInViewModelScope(
            repository.getFeed(category, nextPageToken),
            onLoading = { setRefreshing(true) },
            onSuccess = { feed ->
                setRefreshing(false)
                messages.value = feed
            },
            onFailure = { feed ->
                setRefreshing(false)
                messages.value = feed
            }
        )
    }
}
