/*
 * Records a chosen recent keyword and closes the screen with it.
 */
package app.network

internal class RecentSearchInsertAction(
    private val keyword: String,
    private val fragment: SomeIntegratedSearchInputDefaultFragment
) : () -> Unit {

    override fun invoke() {
        val buildLogName = AnalyticsLogger2.buildLogName(
            "recentDisplay",
            keyword
        )
        val viewModel = fragment.viewModel
        // The insert happens before finishWithResult, under a fixed category label.
        viewModel.recentSearchDao.insertOrUpdateRecent(
            keyword,
            "상품"
        )
        fragment.finishWithResult(keyword, buildLogName)
    }
}
