/*
 * Fetches a goods item's comments and notices concurrently in the given scope, then emits one
 * Success or Failure to the collector. Both requests start before either is awaited.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector

internal class CommentLoadCollector(private val collector: FlowCollector<ResultWrapper<CommentList>>,
                                    private val proxy: RemoteSessionProxy,
                                    private val goodsId: Long, private val perPage: Long) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val commentsDeferred = scope.async(block = ResponseRetryCoroutine(proxy, goodsId, perPage))
    val noticeDeferred = scope.async(block = noticeBlock(proxy))
    val comments = commentsDeferred.await()
    val notices = noticeDeferred.await()
    when {
      // Comment errors take precedence, so if both requests fail, only the comments response is
      // reported.
      comments.meta.hasError() -> collector.emit(ResultWrapper.Failure(comments))
      notices.meta.hasError() -> collector.emit(ResultWrapper.Failure(notices))
      else -> {
        // Only the first notice is prepended, and an empty notice list leaves the comments
        // untouched.
        if (notices.items.size > 0) {
          comments.items.add(0, notices.items[0])  //notices 첫 항목을 comment 목록 맨 앞에 포함
        }
        collector.emit(ResultWrapper.Success(comments))
      }
    }
  }
}
