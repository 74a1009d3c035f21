package x

/**
 * The store tag sets: gender, item (category), target (age) and style tags, each an id and the
 * string resource of its name. The filter sheet reads them with fetch*Tags, the store tag screen
 * with get*Tags; both name the same four sets.
 */
interface StoreTagRepository {
    /** The store's chosen tags from the server (StoreTagLoadBlock). */
    suspend fun loadStoreTags(isDome: Boolean): StoreTagResponse

    fun fetchCategoryTags(): List<CategoryRecord>
    fun fetchStyleTags(): List<CategoryRecord>
    fun fetchGenderTags(): List<CategoryRecord>
    fun fetchAgeTags(): List<CategoryRecord>

    fun getGenderTags(): List<CategoryRecord>
    fun getItemTags(): List<CategoryRecord>
    fun getTargetTags(): List<CategoryRecord>
    fun getStyleTags(): List<CategoryRecord>

    /**
     * The load of the store's chosen tags as states, the body of the flow StoreTagViewModel
     * builds: Loading, then Success with the server's answer, or Failure (with no tags) when the
     * call fails.
     */
    class StoreTagLoadBlock(
        private val isDome: Boolean,
        private val repository: StoreTagRepository,
    ) : suspend (kotlinx.coroutines.flow.FlowCollector<ResultState<StoreTagResponse>>) -> Unit {
        override suspend fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<ResultState<StoreTagResponse>>) {
            collector.emit(ResultState.Loading)
            val answer = runCatching { repository.loadStoreTags(isDome) }.getOrNull()
            collector.emit(if (answer != null) ResultState.Success(answer) else ResultState.Failure(StoreTagResponse()))
        }
    }
}
