package net.dravonix.ssmarket.feature.some.domepick.presentation.container

import androidx.lifecycle.SavedStateHandle
import app.network.RankCategory
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil

/**
 * The dome-pick tab's container (DomePickContainerFragment): one category page a tab
 * (SomeHomeDomePickSubFragment, which shares this view model through its parent), the selected
 * page, the load and reselect requests to the pages and the section clicks to log.
 */
@HiltViewModel
class SomeHomeDomePickContainerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(savedStateHandle) {

    /** One page a category, in the ranking's default category order. */
    val rankCategories: List<RankCategory> = RankCategory.defaultCategories()

    private val position = MutableStateFlow(savedStateHandle.get<Int>(KEY_POSITION) ?: 0)

    /** The page to load, asked by the container when its tab is shown. */
    private val _loadFlow = MutableSharedFlow<Int>(extraBufferCapacity = 1)
    val loadFlow: SharedFlow<Int> get() = _loadFlow

    /** The page whose tab was tapped again (it scrolls back to its top). */
    private val _tabIndexFlow = MutableSharedFlow<Int>(extraBufferCapacity = 1)
    val tabIndexFlow: SharedFlow<Int> get() = _tabIndexFlow

    /** A page's tapped store section, logged by the container. */
    private val _domepickLog = MutableSharedFlow<SectionLog>(extraBufferCapacity = 1)
    val domepickLog: SharedFlow<SectionLog> get() = _domepickLog

    var loadingInfo = ListLoadingUtil.LoadingInfo.MORE
        private set

    fun currentPosition(): StateFlow<Int> = position

    fun select(position: Int) {
        this.position.value = position
        savedStateHandle[KEY_POSITION] = position
    }

    fun reselect(position: Int) {
        _tabIndexFlow.tryEmit(position)
    }

    fun load(position: Int) {
        _loadFlow.tryEmit(position)
    }

    /** A page is loading while the pull-to-refresh indicator shows. */
    fun isLoading(): Boolean = isRefreshing()

    fun setLoadingInfo(info: ListLoadingUtil.LoadingInfo) {
        loadingInfo = info
    }

    fun logSection(index: Int, frontName: String, tag: String?) {
        _domepickLog.tryEmit(SectionLog(index, frontName, tag))
    }

    /** The section's place on the page (its line) and its store's name. */
    data class SectionLog(val index: Int, val frontName: String, val tag: String?)

    companion object {
        private const val KEY_POSITION = "domePickPosition"
    }
}
