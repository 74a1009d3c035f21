/*
 * Three page calls, each keyed by a long id, that return a Flow of ResultWrapper over PageData.
 */
package app.network;

import kotlinx.coroutines.flow.Flow;

public interface PriceSource2 {
    Flow<ResultWrapper<? extends PageData>> loadPage(long id);

    Flow<ResultWrapper<? extends PageData>> loadNextPage(long id);

    Flow<ResultWrapper<? extends PageData>> reloadPage(long id);
}
