/*
 * Holds the state for a material search screen: the material list kept in the saved state, the
 * search text, and the recent search history stored per source. Toggles and replacements rewrite
 * the whole saved list, and two flows derive from it: the selected materials and the materials
 * whose names match the committed query. The committed query changes only when a search is saved
 * or the box is cleared, so typing alone does not refilter. Recent searches are loaded once at
 * construction, then kept in step with RecentDatabase by each save or delete. A delayed job shows
 * the refreshing state only for work that runs longer than 500ms.
 */
package app.network

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import java.util.Date
import app.KeyedItem as Selectable

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

abstract class SearchViewModel(
    savedStateHandle: SavedStateHandle,
    private val source: SearchSource
) : BaseViewModel(savedStateHandle) {

    enum class SearchSource {
        COLOR, MATERIAL
    }

    // ── 공통 ────────────────────────────────────────────────────────────────

    private var refreshJob: Job? = null
    /**
     * Checked by the delayed job, so stopRefreshLoop can stop the indicator even if the job has
     * already woken up.
     */
    var loopRunning: Boolean = false

    /**
     * The key selects which source's history RecentDatabase returns and changes, so color and
     * material searches keep separate lists.
     */
    private fun recentSourceKey(): String = when (source) {
        SearchSource.COLOR -> "DB_SOURCE_RECENT_INPUT_COLOR"
        SearchSource.MATERIAL -> "DB_SOURCE_RECENT_INPUT_MIXTURE"
    }

    // ── 배합 전용 ────────────────────────────────────────────────────────────
    private val selectedMaterialsSaved: SavedStateFlow<List<Selectable>>
    val selectedMaterials: StateFlow<List<Selectable>>
    /**
     * Subscribers get only the entries whose isSelected is true, and the list starts empty.
     */
    val activeMaterials: StateFlow<List<Selectable>>

    init {
        when (source) {
            SearchSource.COLOR -> TODO("색상 검색 화면이 이 뷰모델을 쓸 때 수정해주세요")

            SearchSource.MATERIAL -> {
                selectedMaterialsSaved = SavedStateFlow(
                    savedStateHandle,
                    "KEY_SELECTABLE_MATERIALS",
                    emptyList()
                )
                selectedMaterials = selectedMaterialsSaved.asStateFlow
                activeMaterials = selectedMaterialsSaved.filteredActive().stateIn(
                    viewModelScope, SharingStarted.WhileSubscribed(), emptyList()
                )
            }
        }
    }

    private val recentSearchesState = MutableStateFlow<List<ReportEntry>>(emptyList())
    val recentSearches: StateFlow<List<ReportEntry>> = recentSearchesState.asStateFlow()

    private val searchTextState = MutableStateFlow("")
    val searchText: StateFlow<String> = searchTextState.asStateFlow()
    /**
     * This is the committed query used by filteredMaterials, unlike searchTextState, which follows
     * each keystroke.
     */
    private val savedSearchText = SavedStateFlow(
        savedStateHandle,
        "key_search_words",
        ""
    )
    val savedSearchTextFlow: StateFlow<String> = savedSearchText.asStateFlow

    /** 검색어에 따라 자동 필터링된 전체 목록 */
    val filteredMaterials: StateFlow<List<Selectable>> =
        selectedMaterialsSaved
            .combine(savedSearchText) { materials, query ->
                materials.filter { material ->
                    material.name.normalizeKeyword().contains(query.normalizeKeyword())
                }
            }
            .stateIn(
                viewModelScope, SharingStarted.WhileSubscribed(), emptyList()
            )

    /**
     * This runs after the material flows are set, because property initializers and init blocks
     * run in the order they are written.
     */
    init {
        val recentKey = recentSourceKey()
        val list = RecentDatabase.getInstance().getRecentBySource(recentKey)
        this.recentSearchesState.value = list
    }

    /**
     * The list is rebuilt with map, so each entry whose id matches is toggled and all others keep
     * their order.
     */
    open fun toggleMaterial(target: Selectable) {
        selectedMaterialsSaved.value =
            selectedMaterialsSaved.value.map { material ->
                if (material.id == target.id) material.toggleSelected()
                else material
            }
    }

    open fun toggleMaterialAlternate(target: Selectable) {
        selectedMaterialsSaved.value =
            selectedMaterialsSaved.value.map { material ->
                if (material.id == target.id) material.toggleAlternate()
                else material
            }
    }

    /**
     * index must be in range, or the list throws IndexOutOfBoundsException before the saved value
     * changes.
     */
    fun replaceMaterial(index: Int, newMaterial: Selectable) {
        selectedMaterialsSaved.value = selectedMaterialsSaved.value.toMutableList().also { list ->
            list[index] = newMaterial
        }
    }

    /**
     * 검색어를 소문자로 바꾸고 공백을 모두 제거합니다.
     */
    private fun String.normalizeKeyword(): String {
        // For example, "Red Oak" becomes "redoak", so the query "d o" matches it as "do".
        return lowercase().replace(" ", "")
    }

    /**
     * 검색창 글자가 바뀔 때 호출합니다. 비어 있으면 저장된 검색어도 지웁니다.
     */
    fun setSearchText(text: String) {
        searchTextState.value = text

        // Clearing the box also clears the committed query, so filteredMaterials goes back to the
        // full list.
        if (text.isEmpty()) {
            savedSearchText.value = ""
        }
    }

    /**
     * 앞뒤 공백을 뺀 검색어를 최근 검색어에 저장합니다.
     */
    open fun saveRecentSearch(keyword: String) {
        val trimmed = keyword.trim()
        savedSearchText.value = trimmed

        RecentDatabase.getInstance().insertOrUpdateRecent(
            trimmed,
            recentSourceKey(),
        )

        // A repeated keyword is moved to the front with a new date, not added twice. Saving "b"
        // when the list is ["a","b"] gives ["b","a"].
        recentSearchesState.update { current ->
            val newList = current.toMutableList()
            val existing = current.find { it.body == trimmed }
            if (existing != null) {
                newList.remove(existing)
                // The existing object is changed in place and then put back at index 0.
                existing.setDate(Date())
                newList.add(0, existing)
            } else {
                val newEntry = ReportEntry(recentSourceKey(), trimmed)
                newList.add(0, newEntry)
            }
            newList
        }
    }

    fun selectRecentSearch(search: ReportEntry) {
        searchTextState.value = search.body
        // The text goes through saveRecentSearch, so it is trimmed, committed and moved to the
        // front of the history.
        saveRecentSearch(search.body)
    }

    fun deleteRecentSearch(search: ReportEntry) {
        RecentDatabase.getInstance().deleteRecent(search.body, recentSourceKey())
        // The minus operator removes only the first element equal to search.
        recentSearchesState.value = recentSearchesState.value - search
    }

    fun clearRecentSearches() {
        RecentDatabase.getInstance().deleteAllBySource(recentSourceKey())
        recentSearchesState.value = emptyList()
    }

    fun startRefreshLoop() {
        loopRunning = true
        refreshJob = viewModelScope.launch {
            // 500ms 뒤에도 실행 중이면 새로고침 상태를 켭니다.
            delay(500L)
            if (!isActive) return@launch
            // If stopRefreshLoop has already run, the indicator stays off even when the job was
            // not cancelled in time.
            if (loopRunning) setRefreshing(true)
        }
    }

    fun stopRefreshLoop() {
        // If the job is cancelled within 500ms, the refreshing state is never turned on.
        refreshJob?.cancel()
        loopRunning = false
        setRefreshing(false)
    }


    // ── 확장 함수 ─────────────────────────────────────────────────────────────────
    private fun SavedStateFlow<List<Selectable>>.filteredActive(): Flow<List<Selectable>> {
        val upstream = this
        return flow {
            // Each time the saved list changes, only the selected entries are emitted, in their
            // original order.
            upstream.collect { list -> emit(list.filter { it.isSelected }) }
        }
    }

}
