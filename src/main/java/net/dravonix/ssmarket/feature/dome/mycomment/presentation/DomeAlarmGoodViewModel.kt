package net.dravonix.ssmarket.feature.dome.mycomment.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.network.DomeAlarmGoodRepository
import app.network.GoodsCommentPage
import androidx.lifecycle.viewModelScope
import app.network.ResultWrapper
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.network.TypedValue2
import app.network.ValueSink
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil

/**
 * Implements ValueSink purely by delegation: every observe and set call goes straight to the
 * injected source, so this class holds none of that state itself.
 */
class DomeAlarmGoodViewModel @Inject constructor(handle: SavedStateHandle, repository: DomeAlarmGoodRepository, source: ValueSink) :
    BaseViewModel(
        handle
    ), ValueSink by source {
    @JvmField
    val mRepository: DomeAlarmGoodRepository = repository
    // ValueSink calls are forwarded to the injected source.
    private val mSource: ValueSink
    /**
     * Paging cursor for the comment list; starts at 1, so the first request is page 1 rather than
     * 0.
     */
    @JvmField
    var page: Int = 1

    /**
     * Starts as MORE, so the first load is treated as appending to the list rather than as a
     * refresh.
     */
    @JvmField
    var loadingInfo: ListLoadingUtil.LoadingInfo = ListLoadingUtil.LoadingInfo.MORE

    /**
     * Null is a valid posted value, since a failed load may still post a null page.
     */
    internal val goodsPage: MutableLiveData<GoodsCommentPage?> =
        MutableLiveData()

    /**
     * Carries the list position and item of an entry just marked read, so the screen can update
     * that single row.
     */
    internal val unreadResult: MutableLiveData<UnreadDataResult?> = MutableLiveData()

    /**
     * The delegate must be assigned here because the property is declared without an initializer.
     */
    init {
        this.mSource = source
    }

    /** Loads the comment page [page]; ItemResultCollector posts it to goodsPage. */
    fun setItems() {
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            mRepository.loadComments(page.toLong()).collect { ItemResultCollector(this@DomeAlarmGoodViewModel).invoke(it as ResultWrapper<GoodsCommentPage>) }
        }
    }

    /** Marks the row's comment unread again; ResultCollector posts the row to unreadResult. */
    fun updateAlarmReview(item: TypedValue2, index: Int) {
        val entry = item.obj as GoodsCommentPage.GoodsComment
        viewModelScope.launch {
            mRepository.loadResponse(entry.gcIdx).collect { ResultCollector(this@DomeAlarmGoodViewModel, entry, index, item).invoke(it) }
        }
    }

    /**
     * toString is overridden, so log output shows these labels instead of the class and property
     * names.
     */
    data class UnreadDataResult(val index: Int, val item: TypedValue2) {
        override fun toString(): String {
            return "ResultPutAlarmGoodsUnreadData(index=" + index + ", itemForRecycler=" + item + ")"
        }
    }
}
