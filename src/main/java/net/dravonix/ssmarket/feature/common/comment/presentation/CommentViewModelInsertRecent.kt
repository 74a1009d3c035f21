/*
 * Saves a keyword to the recents database under a fixed category label, then asks the view model
 * to reload its recents.
 */
package net.dravonix.ssmarket.feature.common.comment.presentation

import app.network.RecentDatabase
import kotlinx.coroutines.CoroutineScope

internal class CommentViewModelInsertRecent(
    private val keyword: String,
    private val viewModel: CommentViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RecentDatabase.getInstance().insertOrUpdateRecent(
            keyword,
            "상품덧글",
        )
        // Runs only after the insert returns, so the reload sees the new entry.
        viewModel.loadRecents()
    }
}
