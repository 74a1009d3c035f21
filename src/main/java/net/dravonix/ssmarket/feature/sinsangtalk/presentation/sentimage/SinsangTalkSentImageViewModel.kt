/*
 * Loads pages of sent-image receipts for one chat channel and shows them as image rows with date
 * header rows between them. List paging is delegated to the injected repository, which is
 * configured once in init. loadNext then fetches a page from chatApi, using lastSentText as the
 * cursor, and appends the converted rows. state rebuilds an immutable holder from the repository's
 * items whenever they or readState change.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.sentimage

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.ChatApi
import app.network.DateUtils
import app.network.ItemListRepository
import app.network.ListConverter
import app.network.ListViewType
import app.network.LongValue
import app.network.ParcelableStringList
import app.network.ReadHolder2
import app.network.SavedStateDelegateFactory
import app.network.StoreReceiptList

class SinsangTalkSentImageViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val chatApi: ChatApi,
    val repository: ItemListRepository
) : BaseViewModel(savedStateHandle), ItemListRepository by repository {
    /**
     * Paging cursor, holding the id of the last receipt received. While it is null, the next fetch
     * is treated as the first page.
     */
    internal var lastSentText: String? = null

    private val channelId: String
            by SavedStateDelegateFactory(savedStateHandle, "SinsangTalkSentImageIHelper.KEY_CHANNEL_ID", "")

    val readState = MutableStateFlow(ReadHolder2())

    /**
     * readState's value is ignored and only triggers recomputation. Until both flows emit,
     * collectors see readState's current value, and upstream runs only while there are
     * subscribers.
     */
    val state: StateFlow<ReadHolder2> =
        combine(readState, items.asFlow()) { _, list: List<ListViewType> ->
            ReadHolder2.of(ListConverter.toImmutable(list))
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            readState.value
        )

    init {
        configure(36L, mldIsRefreshing, ::filterSentItems)
    }

    fun filterSentItems(list: List<ListViewType>): List<ListViewType> {
        // Keeps only image rows and date headers, dropping any other row types from the list.
        return list.filter { it is ParcelableStringList || it is LongValue }
    }

    fun loadNext() {
        // Skips the request while one is already loading or after the last page.
        if ((isLoading() || isFinished()) == false) {
            onApiResultInViewModelScope(
                chatApi.fetchReceipts(channelId, currentPage, lastSentText),
                { appendLoading() },
                { receipts: StoreReceiptList ->
                    val parcelableList = receipts.items.map {
                        ParcelableStringList(
                            ListConverter.toImmutable(it.images),
                            it.createdAt,
                            it.id
                        )
                    }

                    // A date header is inserted whenever the date changes between consecutive items
                    val listWithDateSeparators = buildList<ListViewType> {
                        // On the first page lastDate starts as null, so the first receipt always
                        // gets a header. For example, receipts dated A, A, B become header A,
                        // item, item, header B, item.
                        var lastDate: Long? = if (lastSentText == null) null else
                            (items.value?.lastOrNull { it is ParcelableStringList } as? ParcelableStringList)
                                ?.let { DateUtils.dateOnly(DateUtils.toDate(it.sequence)).time }
                        parcelableList.forEach { item ->
                            val date = DateUtils.dateOnly(DateUtils.toDate(item.sequence)).time
                            // lastDate starts from the last shown receipt's date on later pages,
                            // so a page continuing the previous page's date adds no header.
                            if (lastDate == null || date != lastDate) {
                                add(LongValue(date))
                                lastDate = date
                            }
                            add(item)
                        }
                    }
                    // If the page is empty this becomes null, and the next call is treated as a
                    // first page.
                    lastSentText = receipts.items.lastOrNull()?.id
                    // Passes the receipt count, not the row count. In the example above, 3
                    // receipts produce 5 rows but pass 3.
                    appendPage(listWithDateSeparators, receipts.items.size)
                }, { appendResponse(it) }
            )
        }
    }
}
