/*
 * Backs a color search-and-select screen. It keeps the searchable colors, the filtered matches,
 * the selected colors, recent search terms and the typed keyword as state flows, and keeps
 * favorite colors and default color series in the saved state handle. selectColor adds or removes
 * a favorite through the repository, and on success or failure clears the refresh flag and
 * rebuilds the search list through refreshResults, which feeds updateSearch and then
 * filterResults. search stores the trimmed query, moves it to the front of the recent list and the
 * recent database, then filters. Every flow write goes through a compareAndSet retry loop.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.search.color

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.CoroutineLauncher
import app.network.AppUtils
import app.network.ColorFavorite as FavoriteAddResult
import app.network.FavoriteColorRepository
import kotlinx.coroutines.flow.Flow
import app.network.FlowCollector
import app.network.Inject
import kotlinx.coroutines.Job
import app.network.ProductOptions
import app.network.ReadOnlyStateFlow
import app.network.RecentDatabase
import app.network.ReportEntry
import app.network.SeedGenerator
import app.network.ResourceIds2
import app.network.ResultWrapper
import app.network.SavedStateDelegateFactory
import kotlinx.coroutines.flow.StateFlow
import app.network.StateFlowFactory
import app.network.ToastUtil
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import java.util.Date

/**
 * The saved state handle goes to BaseViewModel and also backs favoriteColors and
 * defaultColorSeries, while the repository supplies the add and remove favorite calls.
 */
open class DomeUploadSearchColorViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val tradeRepository: FavoriteColorRepository
) : BaseViewModel(savedStateHandle) {
    /**
     * Set by refresh() when a favorite request reports Loading, and cancelled by the Success or
     * Failure handler; null until the first refresh.
     */
    private var refreshJob: Job? = null
    /**
     * True between a Loading result and its Success or Failure; while set, selectColor shows a
     * toast and ignores the tap.
     */
    internal var isRefreshing: Boolean = false
    private val recentSource : String = DB_SOURCE_RECENT_INPUT_COLOR
    private var colors: List<ProductOptions.ColorOption> = emptyList()
    /**
     * Favorites first, then every default series color, as rebuilt by refreshResults;
     * filterResults reads from this list.
     */
    private val _searchResults = StateFlowFactory.create<List<ProductOptions.Selectable>>(emptyList())
    val searchResults: StateFlow<List<ProductOptions.Selectable>> = ReadOnlyStateFlow(_searchResults, null)

    /**
     * Only recomputed when filterResults runs; an empty query matches every label because
     * contains("") is true.
     */
    private val _filteredColors = StateFlowFactory.create<List<ProductOptions.Selectable>>(emptyList())
    val filteredColors: StateFlow<List<ProductOptions.Selectable>> = ReadOnlyStateFlow(_filteredColors, null)

    private val _selectedColors = StateFlowFactory.create<List<ProductOptions.ColorOption>>(emptyList())
    val selectedColors: StateFlow<List<ProductOptions.ColorOption>> = ReadOnlyStateFlow(_selectedColors, null)

    private val _recentSearches = StateFlowFactory.create<List<ReportEntry>>(emptyList())
    val recentSearches: StateFlow<List<ReportEntry>> = ReadOnlyStateFlow(_recentSearches, null)

    private val _inputKeyword = StateFlowFactory.create<String>("")
    val inputKeyword: StateFlow<String> = ReadOnlyStateFlow(_inputKeyword, null)

    /**
     * Unlike inputKeyword, which follows each edit, this changes only on search() or when the
     * keyword is emptied.
     */
    private val _searchQuery = StateFlowFactory.create<String>("")
    val searchQuery: StateFlow<String> = ReadOnlyStateFlow(_searchQuery, null)

    /**
     * Replaces search results, selection and recent list; the recent list is reloaded from the
     * database on every pass of its loop, so a retry reads it again.
     */
    fun updateSearch(search: List<ProductOptions.Selectable>, selected: List<ProductOptions.ColorOption>) {
        while (true) {
            val previous = _searchResults.value
            if (_searchResults.compareAndSet(previous, search)) break
        }
        while (true) {
            val previous = _selectedColors.value
            if (_selectedColors.compareAndSet(previous, selected)) break
        }
        while (true) {
            val previous = _recentSearches.value
            val recent = RecentDatabase.getInstance().getRecentBySource(recentSource)
            if (_recentSearches.compareAndSet(previous, recent)) break
        }
    }

    /**
     * Stored in the saved state under FAVORITE_COLORS so it survives recreation; a null value is
     * treated as an empty list by callers.
     */
    val favoriteColors : MutableLiveData<List<ProductOptions.FavoriteColor>> = savedStateHandle.getLiveData(FAVORITE_COLORS)
    /**
     * Also saved state backed, defaulting to an empty list; refreshResults appends each group's
     * colors after the favorites.
     */
    internal var defaultColorSeries: List<ProductOptions.ColorGroup> by SavedStateDelegateFactory(savedStateHandle, null, emptyList<ProductOptions.ColorGroup>())

    /** The selection the screen was opened with (a cancel hands it back). */
    var originalSelectedColors: List<ProductOptions.ColorOption> = emptyList()

    /**
     * Toggles favorite membership by color id: an id already among favorites is removed, otherwise
     * added.
     */
    internal fun selectColor(color : ProductOptions.ColorOption) {
        if (isRefreshing) {
            ToastUtil.show(ResourceIds2.StringIds.loc_text_816)
            return
        }
        // Snapshot taken before the request; both success handlers build the new list from this
        // snapshot.
        val current = favoriteColors.value ?: emptyList()
        if (current.map { it.color.id }.contains(color.id)) {
            val onResult: suspend (ResultWrapper<*>) -> Unit = {
                when (it) {
                    is ResultWrapper.Loading -> refresh()
                    is ResultWrapper.Success -> {
                        refreshJob?.cancel()
                        isRefreshing = false
                        setRefreshing(false)
                        val updated = mutableListOf<ProductOptions.FavoriteColor>()
                        // Renumbers from 1 so the remaining favorites stay contiguous, e.g. orders
                        // 1,2,3 with the second removed become 1,2.
                        var position = 1
                        current.forEach {
                            if (it.color.id != color.id) updated.add(it.copy(sortOrder = position++))
                        }
                        favoriteColors.value = updated
                        refreshResults(this)
                    }
                    is ResultWrapper.Failure -> {
                        refreshJob?.cancel()
                        isRefreshing = false
                        setRefreshing(false)
                        refreshResults(this)
                    }
                }
            }
            // Pairs the repository call with the result handler for the dispatch below.
            val args = arrayOf<Any>(tradeRepository.removeFavorite(color.id), onResult)
            val first = SeedGenerator.nextSeed()
            val second = SeedGenerator.nextSeed()
            // Builds the observed request flow from the repository call and the result handler
            val flow = AppUtils.dispatch(first, SeedGenerator.nextSeed(), args,
                SeedGenerator.nextSeed(), second, 31614893, -31614892) as Flow<*>
            // Collected in viewModelScope, so the request stops when the view model is cleared.
            CoroutineLauncher.launch(viewModelScope, null, null, FlowCollector(flow), 3)
        } else {
            val onResult: suspend (ResultWrapper<FavoriteAddResult>) -> Unit = {
                when (it) {
                    is ResultWrapper.Loading -> refresh()
                    is ResultWrapper.Success -> {
                        refreshJob?.cancel()
                        isRefreshing = false
                        setRefreshing(false)
                        val id = it.data.id
                        val updated = mutableListOf<ProductOptions.FavoriteColor>()
                        updated.addAll(current)
                        // updated.size already counts the snapshot, so with three favorites the
                        // new one gets sortOrder 4 and the server id from the add result.
                        updated.add(ProductOptions.FavoriteColor(id, updated.size + 1, color.colorKo, color))
                        favoriteColors.value = updated
                        refreshResults(this)
                    }
                    is ResultWrapper.Failure -> {
                        refreshJob?.cancel()
                        isRefreshing = false
                        setRefreshing(false)
                        refreshResults(this)
                    }
                }
            }
            val args = arrayOf<Any>(tradeRepository.addFavorite(color.id), onResult)
            val first = SeedGenerator.nextSeed()
            val second = SeedGenerator.nextSeed()
            val flow = AppUtils.dispatch(first, SeedGenerator.nextSeed(), args,
                SeedGenerator.nextSeed(), second, 31614893, -31614892) as Flow<*>
            CoroutineLauncher.launch(viewModelScope, null, null, FlowCollector(flow), 3)
        }
    }

    /**
     * Selection is keyed by id and colorKo together; the checks run in order: same id with another
     * name, exact match, then the limit.
     */
    internal fun toggleColor(color: ProductOptions.ColorOption, onLimitReached: () -> Unit = {}) {
        val name = color.colorKo
        val selected = selectedColors.value
        val selectedKeys = selected.map { it.id to it.colorKo }
        val key = color.id to name
        // Same color id selected under a different name: replace that entry
        if (selected.any { it.id == color.id && it.colorKo != name }) {
            removeSelected(color)
            updateSelected(color.copy(colorKo = name))
            return
        }
        if (selectedKeys.contains(key)) {
            removeSelected(color)
            return
        }
        // At most 50 colors can be selected
        if (selected.size < 50) {
            updateSelected(color.copy(colorKo = name))
            return
        }
        // Reached only when 50 colors are already selected and the color matched neither earlier
        // check.
        onLimitReached()
    }

    /**
     * Appends at the end without a duplicate check; toggleColor decides whether the color belongs.
     */
    private fun updateSelected(color: ProductOptions.ColorOption) {
        val next = selectedColors.value.toMutableList()
        next += color
        while (true) {
            val previous = _selectedColors.value
            if (_selectedColors.compareAndSet(previous, next)) break
        }
    }

    /**
     * Removes every entry with this id, whatever its name.
     */
    private fun removeSelected(color: ProductOptions.Selectable) {
        val next = selectedColors.value.toMutableList()
        next.removeIf { it.id == color.id }
        while (true) {
            val previous = _selectedColors.value
            if (_selectedColors.compareAndSet(previous, next)) break
        }
    }

    /**
     * A non-empty keyword leaves searchQuery unchanged until search() runs; clearing the keyword
     * clears the query too.
     */
    internal fun setKeyword(keyword: String) {
        while (true) {
            val previous = _inputKeyword.value
            if (_inputKeyword.compareAndSet(previous, keyword)) break
        }
        if (keyword.isEmpty()) {
            while (true) {
                val previous = _searchQuery.value
                if (_searchQuery.compareAndSet(previous, "")) break
            }
        }
    }

    internal fun search(query: String) {
        while (true) {
            val previous = _searchQuery.value
            if (_searchQuery.compareAndSet(previous, query.trim())) break
        }
        // Persists the trimmed query under this screen's source key before the in-memory list is
        // updated.
        RecentDatabase.getInstance().insertOrUpdateRecent(searchQuery.value, recentSource)
        // A matching entry moves to the front with a fresh date, e.g. [a,b,c] searching c gives
        // [c,a,b]; a new term is inserted at index 0.
        val entry = recentSearches.value.firstOrNull { it.body == searchQuery.value }
        val recent = _recentSearches.value.toMutableList()
        if (entry != null) {
            recent.remove(entry)
            entry.date = Date()
            recent.add(0, entry)
        } else {
            recent.add(0, ReportEntry(recentSource, searchQuery.value))
        }
        while (true) {
            val previous = _recentSearches.value
            if (_recentSearches.compareAndSet(previous, recent)) break
        }
        filterResults()
    }

    /**
     * Matching is a case-sensitive substring test on each label, and the filter is recomputed on
     * each retry.
     */
    private fun filterResults() {
        while (true) {
            val previous = _filteredColors.value
            val filtered = searchResults.value.filter { it.label.contains(searchQuery.value) }
            if (_filteredColors.compareAndSet(previous, filtered)) break
        }
    }

    /**
     * Deletes by body and source in the database, but from the in-memory list by equality with the
     * given entry.
     */
    internal fun deleteRecentSearch(entry: ReportEntry) {
        RecentDatabase.getInstance().deleteRecent(entry.body, recentSource)
        val next = _recentSearches.value.toMutableList()
        next.remove(entry)
        while (true) {
            val previous = _recentSearches.value
            if (_recentSearches.compareAndSet(previous, next)) break
        }
    }

    /**
     * Removes every recent entry of this source from the database, then empties the list.
     */
    internal fun clearRecentSearches() {
        RecentDatabase.getInstance().deleteAllBySource(recentSource)
        while (true) {
            val previous = _recentSearches.value
            if (_recentSearches.compareAndSet(previous, emptyList())) break
        }
    }

    // Marks a request as in progress; the job is cancelled once the result arrives
    protected fun refresh() {
        // Set before the launch so a tap arriving meanwhile already sees the flag.
        isRefreshing = true
        // The job is kept so the Success and Failure handlers can cancel it.
        refreshJob = CoroutineLauncher.launch(viewModelScope, null, null, RefreshDelayAction(this), 3)
    }

    /**
     * Keeps the current selection while rebuilding the list, then filters it with the current
     * query.
     */
    private fun refreshResults(viewModel: DomeUploadSearchColorViewModel) {
        val list = ArrayList<ProductOptions.Selectable>()
        list.addAll(viewModel.favoriteColors.value ?: emptyList())
        viewModel.defaultColorSeries.forEach { list.addAll(it.colors) }

        viewModel.updateSearch(list, viewModel.selectedColors.value)
        viewModel.filterResults()
    }

    companion object {
        /**
         * Tags this screen's rows in the recent database; FAVORITE_COLORS is the saved state key
         * for favorites.
         */
        private const val DB_SOURCE_RECENT_INPUT_COLOR = "DB_SOURCE_RECENT_INPUT_COLOR"
        private const val FAVORITE_COLORS = "favoriteColors"
    }
}
