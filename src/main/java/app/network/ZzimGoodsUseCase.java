/*
 * Use case returning a Flow of wrapped search results for one goods number.
 */
package app.network;

import kotlinx.coroutines.flow.Flow;

public interface ZzimGoodsUseCase {
	Flow<ResultWrapper<? extends ResultGetSearch>> fetch(long goodsNo);
}
