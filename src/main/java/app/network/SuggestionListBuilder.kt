/*
 * Builds the suggestion list, which always starts with a local-search entry.
 */
package app.network

fun buildSuggestionList(originKeywords: List<Floor>): List<Floor> {
    // The entry has locationId 0 and a localized name.
    val localSearch = Floor(locationId = 0L, name = AppUtils.getString(StringIds.loc_text_2436))

    // The original entries are added only when there are two or more of them. For [A] the result
    // is [local]; for [A, B] it is [local, A, B].
    return if (originKeywords.size > 1) {
        listOf(localSearch) + originKeywords
    } else {
        listOf(localSearch)
    }
}
