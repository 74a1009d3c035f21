package net.dravonix.ssmarket.feature.common.alarm.presentation.board

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.network.Inject
import app.network.NoticeList
import app.network.NoticeRepository
import app.network.ResultWrapper
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil

/**
 * The inbox's notice-board page (AlarmBoardFragment): the pages of notices loaded so far and
 * whether a load is running. Written from its callers (the class is absent from the first commit);
 * the page loads through NoticeRepository.getBoards and [StateCollector].
 */
class AlarmBoardViewModel @Inject constructor(
    handle: SavedStateHandle,
    val noticeRepository: NoticeRepository
) : BaseViewModel(handle) {

    private val _alarmBoard = MutableLiveData<NoticeList>()
    val ldAlarmBoard: LiveData<NoticeList> get() = _alarmBoard

    var loadingInfo = ListLoadingUtil.LoadingInfo.MORE

    /** Pages are counted from 1. */
    var page = 1

    /** Takes one page's load: the spinner while it runs, then the page (or the failure's answer). */
    class StateCollector(private val model: AlarmBoardViewModel) : suspend (ResultWrapper<NoticeList>) -> Unit {
        override suspend fun invoke(result: ResultWrapper<NoticeList>) {
            when (result) {
                ResultWrapper.Loading -> model.setRefreshing(true)
                is ResultWrapper.Success -> {
                    model.setRefreshing(false)
                    result.data.markLines()
                    model._alarmBoard.value = result.data
                }
                is ResultWrapper.Failure -> {
                    model.setRefreshing(false)
                    model._alarmBoard.value = result.data
                }
            }
        }
    }
}
