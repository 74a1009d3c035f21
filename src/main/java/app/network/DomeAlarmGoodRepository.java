/*
 * Two loads keyed by the same response number, each emitting ResultWrapper results through a Flow.
 */
package app.network;

import kotlinx.coroutines.flow.Flow;

public abstract interface DomeAlarmGoodRepository {
  public abstract Flow<ResultWrapper<? extends ApiResponse2>> loadResponse(long domeResponseNo);

  public abstract Flow<ResultWrapper<? extends GoodsCommentPage>> loadComments(long domeResponseNo);
}
