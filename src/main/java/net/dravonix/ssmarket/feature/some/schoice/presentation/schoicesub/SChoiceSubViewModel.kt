/*
 * Holds paging and category state for the sub-category list and publishes loaded pages through
 * pageResult, which EventHandler fills on success.
 */
package net.dravonix.ssmarket.feature.some.schoice.presentation.schoicesub

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import app.network.ItemRepository2
import app.network.PageResult
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil

class SChoiceSubViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    repository: ItemRepository2,
) : BaseViewModel(stateHandle) {
    internal val repository = repository

    /**
     * Paging starts at page 1. FetchScrollListener reads page for its log line after each fetch.
     */
    internal var page = 1
    internal var loadingInfo: ListLoadingUtil.LoadingInfo = ListLoadingUtil.LoadingInfo.MORE
    internal val pageSize = 36L

    /** The page's category (SChoiceSubFragment.getCategoryByNumber of its section). */
    internal var mainCategoryId = 0L
    internal var subCategoryId = 0L

    /**
     * pageResult is declared var, so replacing it would leave existing observers attached to the
     * old LiveData instance.
     */
    internal var pageResult = MutableLiveData<PageResult>()

    private var pendingRequestId = 0L
    private var lastRequestId = 0L

}
