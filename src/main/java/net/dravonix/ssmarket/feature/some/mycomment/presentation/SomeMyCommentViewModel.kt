/*
 * Holds the state of the my-comment list screen: a loading flag that EventCollector toggles, the
 * load mode, the current page, and LiveData for both the page and the fetched comment list.
 */
package net.dravonix.ssmarket.feature.some.mycomment.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil

import app.network.CommentList2
import app.network.Inject
import app.network.PagedDataSource

class SomeMyCommentViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val dataSource: PagedDataSource
) : BaseViewModel(savedStateHandle) {

    internal var isLoading = false

    internal var loadingInfo = ListLoadingUtil.LoadingInfo.MORE

    /**
     * Paging starts at 1. pageLiveData holds no value until one is set.
     */
    internal var page = 1
    internal val pageLiveData = MutableLiveData<Int>()

    internal var commentListLiveData = MutableLiveData<CommentList2>()

}
