package app.network;

import kotlinx.coroutines.flow.Flow;

/**
 * Both calls return ResultWrapper values inside a Flow.
 */
public interface DomePickSource {

    Flow<ResultWrapper<? extends DomePickState>> getDomePickState();

    Flow<ResultWrapper<? extends ResultGetSearch>> getSearchResult(String query, long categoryId);
}
