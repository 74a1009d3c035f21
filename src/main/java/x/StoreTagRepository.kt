package x

/**
 * The store tag sets: gender, item (category), target (age) and style tags, each an id and the
 * string resource of its name. The filter sheet reads them with fetch*Tags, the store tag screen
 * with get*Tags; both name the same four sets.
 */
interface StoreTagRepository {
    fun fetchCategoryTags(): List<CategoryRecord>
    fun fetchStyleTags(): List<CategoryRecord>
    fun fetchGenderTags(): List<CategoryRecord>
    fun fetchAgeTags(): List<CategoryRecord>

    fun getGenderTags(): List<CategoryRecord>
    fun getItemTags(): List<CategoryRecord>
    fun getTargetTags(): List<CategoryRecord>
    fun getStyleTags(): List<CategoryRecord>
}
