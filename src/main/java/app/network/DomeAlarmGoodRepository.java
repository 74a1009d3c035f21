package app.network;

import app.network.bPF;

/**
 * Both calls take the same response number and return wrapped results for it.
 */
public abstract interface DomeAlarmGoodRepository {
  public abstract bPF<ResultWrapper<? extends ApiResponse2>> loadResponse(long domeResponseNo);

  /**
   * Loads the comment page for a response; the result is wrapped, so failures arrive as values
   * rather than exceptions.
   */
  public abstract bPF<ResultWrapper<? extends GoodsCommentPage>> loadComments(long domeResponseNo);
}
