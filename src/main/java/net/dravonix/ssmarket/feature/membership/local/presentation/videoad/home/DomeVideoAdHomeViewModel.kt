/*
 * Drives the video-ad home screen. It pages through shoots from VideoAdRepository and keeps
 * confirmed shoots in the list held by the delegated HistoryDelegate. Membership status, remaining
 * count, expiration label, requested shoots and popup state live in a private MutableStateFlow.
 * uiState merges both sources into one ShootState. A running cancel sets the shared refreshing
 * flag, and both cancel and enroll refuse with a toast while it is set. markDownloading and
 * markEnrolled rewrite item statuses in place.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.videoad.home

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.common.asFlow
import net.dravonix.ssmarket.core.utils.essential.common.toStringDateFormat
import net.dravonix.ssmarket.core.utils.essential.constant.MbsStatus
import app.network.ResultWrapper as ApiResult
import x.HeaderItem
import x.HistoryDelegate
import x.HistoryRepository
import app.network.ListViewType as ListItem
import x.MbsHolder
import app.network.StatusInfo2 as PopupState
import net.dravonix.ssmarket.R
import app.network.ShootItem
import x.ShootMapper
import x.ShootState
import x.ShootTracker
import x.VideoAdRepository
import x.flatResultFlow
import x.viewType
import x.items

@HiltViewModel
class DomeVideoAdHomeViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val historyRepository: HistoryRepository,
    private val videoAdRepository: VideoAdRepository,
    historyDelegate: HistoryDelegate
) : BaseViewModel(handle), HistoryDelegate by historyDelegate {

    companion object

    private val stateHolder = MutableStateFlow(ShootState())
    /**
     * Each emission overwrites confirmedShoots with the delegate's item list, so any
     * confirmedShoots value in stateHolder is ignored. WhileSubscribed() has no timeout, so
     * collection stops as soon as the last subscriber leaves, and ShootState() is shown until the
     * first combined value.
     */
    val uiState = combine(stateHolder, getItems().asFlow()) { state, items ->
        state.copy(confirmedShoots = items)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = ShootState()
    )

    init {
        // The transform keeps only HeaderItem and ShootItem entries and puts a header first. For
        // example, [shoot A, other row, shoot B] with no item of viewType 100 becomes
        // [HeaderItem(), A, B].
        configure(
            20L,
            mldIsRefreshing,
            { items ->
                val transformedItems = items.mapNotNull { item ->
                    when (item) {
                        is HeaderItem -> item
                        is ShootItem -> item
                        else -> null
                    }
                }
                // If any kept item already has viewType 100, the list passes through unchanged and
                // no extra HeaderItem is prepended.
                if (transformedItems.any { it.viewType == 100 }) {
                    transformedItems
                } else {
                    listOf<ListItem>(HeaderItem()) + transformedItems
                }
            }
        )
    }

    fun observeShoots() {
        if (isLoading() || isFinished()) return // Skip calling if already observing
        // Each call starts a new collection for the current page; page number, loading and
        // finished state come from the delegate.
        videoAdRepository.observe(getCurrentPage())
            .flatResultFlow { result ->
                when (result) {
                    ApiResult.Loading -> appendLoading()
                    is ApiResult.Success -> {
                        val data = result.data
                        // isActive is read from the global membership manager when the response
                        // arrives, not from the response; remaining and expiration come from the
                        // response.
                        updateState(
                            isActive = MbsHolder.manager().mbsStatus() == MbsStatus.ACTIVE,
                            remaining = data.content.remainingMbsShootsCount,
                            expirationDate = data.content.expirationDate,
                        )
                        // Requested shoots are replaced only on the first page, so later pages
                        // leave them as they were.
                        if (getCurrentPage() == 1L) {
                            updateShoots(ShootMapper.map(data.content.requestedMbsShoots))
                        }
                        val items = ShootMapper.map(data.content.confirmedMbsShoots)
                        appendPage(items, items.size) // Get confirmed shoots even for requested type
                    }
                    is ApiResult.Failure -> appendResponse(result.error)
                }
            }.launchIn(viewModelScope)
    }

    fun cancelEnroll(id: Long) {
        // A cancel already in flight has set the refreshing flag, so a second cancel only gets a
        // toast.
        if (isRefreshing()) {
            emitToast(R.string.loc_text_816)
        } else {
            historyRepository.cancel(id)
                .flatResultFlow { result ->
                    when (result) {
                        // Setting refreshing on Loading makes later cancel and enroll attempts
                        // back off until this request ends.
                        ApiResult.Loading -> setRefreshing(true)
                        is ApiResult.Success -> {
                            setRefreshing(false)
                            emitToast("촬영 신청이 취소되었습니다.")
                            // The list is reset and reloaded from the start only when no page load
                            // is in flight; otherwise the list is left as it is.
                            if (!isLoading()) {
                                reset()
                                observeShoots()
                            }
                            ShootTracker.track()
                            onPopupDismiss()
                        }
                        is ApiResult.Failure -> {
                            // Failure clears the flag and closes the popup just as success does,
                            // but triggers neither reload nor tracking.
                            setRefreshing(false)
                            emitToast("촬영 신청 취소에 실패했습니다.")
                            onPopupDismiss()
                        }
                    }
                }.launchIn(viewModelScope)
        }
    }

    fun checkEnrollment(id: Long, url: String) {
        // The check runs on the dispatcher from ayt.read(); enrolling only follows a positive
        // result.
        // Only a shoot whose video is enrolled (registered as an ad) hands out its video.
        viewModelScope.launch {
            // An unknown id or a shoot not in enrolled status does nothing and shows no message.
            if (getCurrentItems().any { it is ShootItem && it.id == id && it.status.isEnrolled() }) {
                requestEnroll(id, url)
            }
        }
    }

    fun markDownloading(id: Long, expirationDate: Long) {
        // Only an enrolled ShootItem with this id becomes DOWNLOADING with the new expirationDate;
        // the whole list is then replaced via setItems.
        val updated = items().map { item ->
            if (item is ShootItem && item.id == id && item.status.isEnrolled()) {
                item.copy(expirationDate = expirationDate, status = ShootItem.Status.DOWNLOADING)
            } else {
                item
            }
        }
        setItems(updated)
    }

    fun markEnrolled(shootId: Long) {
        // Matches on shootId, not id, and only items in DOWNLOADING. An item set by
        // markDownloading returns to ENROLLED here; other items are untouched.
        val updated = items().map { item ->
            if (item is ShootItem && item.shootId == shootId && item.status.isDownloading()) {
                item.copy(status = ShootItem.Status.ENROLLED)
            } else {
                item
            }
        }
        setItems(updated)
    }

    private fun requestEnroll(id: Long, url: String) {
        // Checked again because the coroutine launched by checkEnrollment may run after a cancel
        // has set the flag.
        if (isRefreshing()) {
            emitToast(R.string.loc_text_816)
            return
        }
        // DownloadVideoAdLambda handles the result stream and receives this view model, the id and
        // the url.
        videoAdRepository.enroll(id)
            .flatResultFlow(DownloadVideoAdLambda(this, id, url))
            .launchIn(viewModelScope)
    }

    private fun updateState(
        isActive: Boolean,
        remaining: Long,
        expirationDate: Long,
    ) {
        // remaining is narrowed with toInt(), so a count above Int.MAX_VALUE would wrap. The date
        // text is formatted only while the manager reports ACTIVE; otherwise a fixed label is
        // used.
        stateHolder.update {
            it.copy(
                isActive = isActive,
                remaining = remaining.toInt(),
                expirationDate = if (MbsHolder.manager().mbsStatus() == MbsStatus.ACTIVE) {
                    expirationDate.toStringDateFormat("yyyy-MM-dd까지")
                } else {
                    "해지"
                }
            )
        }
    }

    private fun updateShoots(requests: List<ShootItem>) {
        // Replaces the whole requested list rather than merging.
        stateHolder.update {
            it.copy(requestedShoots = requests)
        }
    }

    fun onPopupDismiss() {
        // Replaces the popup with a fresh inactive PopupState, dropping any other fields it held;
        // the PopupDismissReference classes call this.
        stateHolder.update {
            it.copy(popup = PopupState(active = false))
        }
    }

}
