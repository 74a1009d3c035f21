package app.network

/**
 * The search main's trend keywords with their goods: one [Section] a keyword, and the keyword
 * whose goods are shown. [empty] is a loaded answer without keywords.
 */
data class RemoteBinder(val sections: List<Section> = emptyList(), val selectedKeyword: String = "") {
    data class Section(val keyword: String, val goods: List<StoreItem2>)

    /** The same keywords and goods with [keyword] selected. */
    fun withKeyword(keyword: String): RemoteBinder = copy(selectedKeyword = keyword)

    companion object {
        private val EMPTY = RemoteBinder()

        fun empty(): RemoteBinder = EMPTY
    }
}
