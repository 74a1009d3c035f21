/*
 * Loads each requested page of the user's goods comments from CommentApi2, 30 per page, with
 * networkRequest wrapping the call into a Flow.
 */
package app.network

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class CommentRepositoryImpl @Inject constructor(
    private val api: CommentApi2,
) : PagedDataSource {

    private val pageSize = 30L

    override fun loadPage(page: Long): Flow<ResultWrapper<out CommentList2>> {
        return networkRequest(false) {
            api.getCommentGoodsMine(page = page, perPage = pageSize)
        }
    }
}
