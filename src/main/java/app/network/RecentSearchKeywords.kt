package app.network

/**
 * The keywords whose suggestions a goods search asks for (the category search's related keywords):
 * the searched keyword, then the inputs the store keeps under it (a guess: no file tells the list).
 */
fun RecentSearchDao.searchKeywords(keyword: String): List<String> =
    (listOf(keyword) + getRecentBySource(keyword).map { it.title }).distinct()
