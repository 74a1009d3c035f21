/*
 * Keeps a paged list of rows in LiveData and builds it page by page. configure stores the total, a
 * loading flag and a transform. appendLoading shows a spinner or footer, then appendPage or
 * appendResponse adds results or an error and moves PagingState on. configure must run before any
 * append call, since those calls read the lateinit fields. LiveData value writes belong on the
 * main thread.
 */
package app.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject

class ItemListViewModel @Inject constructor() : ItemListRepository {
    private val itemsLiveData = MutableLiveData<List<ListViewType>>(emptyList())

    override fun getItems(): LiveData<List<ListViewType>> = itemsLiveData

    /**
     * The list starts empty and setItems takes a non-null list, so the !! holds.
     */
    override fun getCurrentItems(): List<ListViewType> = itemsLiveData.value!!

    override fun setItems(newList: List<ListViewType>) {
        itemsLiveData.value = newList
    }

    private val paging: PagingState = PagingState()

    override fun getCurrentPage(): Long = paging.page
    override fun getTotalCount(): Long = paging.total
    override fun isLoading(): Boolean = paging.loading
    override fun setLoading(loading: Boolean) { paging.loading = loading }
    override fun isFinished(): Boolean = paging.finished

    private lateinit var loadingState: MutableLiveData<Boolean>
    private lateinit var transform: (List<ListViewType>) -> List<ListViewType>

    override fun configure(
        total: Long,
        loadingState: MutableLiveData<Boolean>,
        transform: (List<ListViewType>) -> List<ListViewType>
    ) {
        this.paging.total = total
        this.loadingState = loadingState
        this.transform = transform
    }

    /**
     * Page and finished go back to their start values, while total and loading are kept.
     */
    override fun reset() {
        itemsLiveData.value = emptyList()
        paging.page = 1
        paging.finished = false
    }

    /**
     * Uses the given transform once, not the one from configure, and restarts paging at page 1.
     */
    override fun applyTransform(transform: (List<ListViewType>) -> List<ListViewType>) {
        val current = itemsLiveData.value!!
        itemsLiveData.value = transform(current)
        paging.page = 1
        paging.finished = false
    }

    override fun appendLoading() {
        paging.loading = true
        // On page 1 only the external flag is raised; later pages add a loading footer to the
        // list.
        if (paging.page == 1L) {
            loadingState.value = true
        } else {
            itemsLiveData.value = transform(itemsLiveData.value!!) + BottomLoadingItem
        }
    }

    /**
     * label is compared with total: with total 20, a label of 20 moves on to page 2, while a label
     * of 7 ends the list.
     */
    override fun appendPage(results: List<ListViewType>, label: Int) {
        loadingState.value = false
        val items = ArrayList(results)
        when {
            paging.page == 1L && label <= 0 -> {
                // Nothing on the first page
                itemsLiveData.value = transform(itemsLiveData.value!!) + items + TypedLabel(3, "")
                paging.finished = true
            }
            label < paging.total -> {
                // Short page: nothing more to load
                itemsLiveData.value = transform(itemsLiveData.value!!) + items + BottomNoMoreItem
                paging.finished = true
            }
            else -> {
                // More pages to load
                itemsLiveData.value = transform(itemsLiveData.value!!) + items + BottomLoadingItem
                paging.page += 1
            }
        }
        paging.loading = false
    }

    override fun appendResponse(response: ApiResponse2) {
        // Meta code 900 gives label type 1, and any other code gives 2.
        val labelType = if (response.meta.code == 900L) 1 else 2
        // On page 1 the error replaces the whole list; on later pages it follows the transformed
        // rows.
        val existing = if (paging.page == 1L) {
            listOf(ApiErrorState(labelType, response.meta.message))
        } else {
            transform(itemsLiveData.value!!) + Keyword2(labelType, response.meta.message)
        }
        itemsLiveData.value = existing
        loadingState.value = false
        paging.loading = false
    }

    override fun clearLabelsAndMarkEnd() {
        val current = itemsLiveData.value!!
        // Without a TypedLabel the list is left alone.
        if (current.count { it is TypedLabel } <= 0) return
        itemsLiveData.value = current.filterNot { it is TypedLabel } + BottomNoMoreItem
    }

    override fun resetLabel(label: Int) {
        // Only a label of zero or less swaps the end footer for the empty-state label.
        if (label > 0) return
        val filtered = itemsLiveData.value!!.filterNot { it is TypedLabel || it is BottomNoMoreItem }
        itemsLiveData.value = filtered
        itemsLiveData.value = itemsLiveData.value!! + TypedLabel(3, "")
    }
}
