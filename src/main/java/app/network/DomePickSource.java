package app.network;

/**
 * Both calls return ResultWrapper values inside a DataFlow.
 */
public interface DomePickSource {

    DataFlow<ResultWrapper<? extends DomePickState>> getDomePickState();

    DataFlow<ResultWrapper<? extends ResultGetSearch>> getSearchResult(String query, long categoryId);
}
