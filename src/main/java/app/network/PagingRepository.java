/*
 * Gives a Flow of ResultWrapper-wrapped GoodsListUiModel results for a given page number.
 */
package app.network;

import kotlinx.coroutines.flow.Flow;

public interface PagingRepository {
    Flow<ResultWrapper<? extends GoodsListUiModel>> loadPage(long page);
}
