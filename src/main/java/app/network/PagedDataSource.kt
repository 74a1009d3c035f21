package app.network

import kotlinx.coroutines.flow.Flow

/** A paged comment list source (CommentRepositoryImpl; the my-comment view model's data source). */
interface PagedDataSource {
    fun loadPage(page: Long): Flow<ResultWrapper<out CommentList2>>
}
