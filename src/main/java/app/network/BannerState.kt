package app.network

/**
 * The popular keywords row of the search main: the keywords, when they were counted ([bannerId],
 * the answer's date) and how many keywords one page of the row shows ([chunkedSize]). The
 * placeholder (no keywords, no date) stands in the row before its load.
 */
data class BannerState(val keywords: List<String> = emptyList(), val bannerId: Long = -1L) {
    var chunkedSize: Int = 10
    val columns: Int get() = chunkedSize

    companion object {
        private val PLACEHOLDER = BannerState()

        fun placeholder(): BannerState = PLACEHOLDER
    }
}
