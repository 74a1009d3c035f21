package net.dravonix.ssmarket.feature.some.storenotice.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.AnnouncementList
import app.network.AppUtils
import app.network.OrderRepository
import app.network.ResourceIds2
import app.network.ResultWrapper
import app.network.SavedStateDelegateFactory
import app.network.ToastUtil
import app.network.TypedValue2
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.storenotice.presentation.viewholder.SomeStoreNoticeParentViewHolder
import x.NoticeItem

class SomeStoreNoticeListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val repository: OrderRepository
) : BaseViewModel(savedStateHandle), RecyclerListener {

    private var wsIdx: Long by SavedStateDelegateFactory(savedStateHandle, "KEY_WSIDX", 0L)

    private var isLoading = false

    var page = 1

    var loadingInfo = ListLoadingUtil.LoadingInfo.MORE

    private val _state = MutableLiveData<TypedValue2>()
    val state: LiveData<TypedValue2> = _state

    private val _list = MutableLiveData<AnnouncementList>()
    val list: LiveData<AnnouncementList> = _list

    /**
     * 컨텐츠 리스트 데이터를 설정한다.
     *
     * @param list 처리하고자 하는 [AnnouncementList] 리스트 데이터
     */
    private fun setList(list: AnnouncementList) {
        this._list.value = list
    }

    /**
     * Viewholder 클릭이 발생 할 경우 해당 공지 아이템에 대한 클릭 처리 수행
     *
     * @param types [ViewHolder][androidx.recyclerview.widget.RecyclerView.ViewHolder]
     * 의 클래스 타입 [Class]
     * @param position [ViewHolder][androidx.recyclerview.widget.RecyclerView.ViewHolder]
     * 에서의 클릭 된 뷰의 포지션
     * @param item 클릭 된 뷰를 생성 할 때 사용된 아이템
     */
    override fun onViewClick(
        types: Class<out ViewHolderGeneralAbstract<*>>,
        position: Int,
        index: Int,
        item: TypedValue2,
        layout: Int,
        viewHolder: Any?,
    ) {
        if (types == SomeStoreNoticeParentViewHolder::class.java) {
            val announcementItem = item.obj as NoticeItem
            if (position == 0) {
                this.readNotice(announcementItem.noticeId)
                announcementItem.isRead = true
                this.setState(item)
            }
        }
    }

    /**
     * 공지 리스트 데이터를 페이지 단위로 가져 온다.
     */
    override fun fetch() {
        if (this.loadingInfo != ListLoadingUtil.LoadingInfo.MORE) {
            return
        }

        if (this.isLoading) {
            ToastUtil.showToast(AppUtils.getString(ResourceIds2.StringIds.loc_text_816), false)
            return
        }

        this.repository.getNoticeList(this.wsIdx, this.page).onEach { result ->
            when (result) {
                ResultWrapper.Loading -> isLoading = true
                is ResultWrapper.Success -> {
                    setRefreshing(false)
                    isLoading = false
                    setList(result.data)
                    // 첫 페이지의 첫 공지가 아직 읽지 않은 상태면 바로 요청한다.
                    result.data.items.firstOrNull()?.let { firstItem ->
                        if (!firstItem.isRead && page == 1) {
                            readNotice(firstItem.snIdx)
                        }
                    }
                }
                is ResultWrapper.Failure -> {
                    isLoading = false
                    setList(result.data)
                }
            }
        }.launchIn(
            this.viewModelScope
        )
    }

    /**
     * 해당 공지 idx 로 요청을 보낸다.
     *
     * @param noticeIdx 공지 idx
     */
    private fun readNotice(noticeIdx: Long) {
        this.repository.notice(noticeIdx, "").launchIn(
            viewModelScope
        )
    }

    /**
     * 첫 페이지부터 다시 가져온다.
     */
    fun reload() {
        this.page = 1
        this.loadingInfo = ListLoadingUtil.LoadingInfo.MORE
        fetch()
    }

    /**
     * Viewholder 클릭 상태를 설정한다.
     *
     * @param state 클릭 객체 정보
     */
    private fun setState(state: TypedValue2) {
        this._state.value = state
    }

    companion object {
        /**
         * The keyed dispatch SomeStoreNoticeListActivity reaches its update stream and its refresh
         * through (written from those two calls). The table that maps the keys to a member is not in
         * the app's sources, so every call stops here.
         */
        @JvmStatic
        fun dispatch(key: Int, first: Int, args: Array<Any?>, third: Int, second: Int, keyEnd: Int, last: Int): Any? =
            throw UnsupportedOperationException("SomeStoreNoticeListViewModel holds no dispatch table (key $key)")
    }
}
