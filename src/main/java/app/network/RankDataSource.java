package app.network;

import kotlinx.coroutines.flow.Flow;

/**
 * Remote rank data; each call returns a stream of results wrapped in ResultWrapper, so callers
 * must handle failure cases.
 */
public interface RankDataSource {
    public abstract Flow<ResultWrapper<ResultGetSearch>> fetchRank(long page, long size, java.lang.String category, java.lang.String type);

    public abstract Flow<ResultWrapper<MenuSectionList>> fetchFilters();

    /**
     * The list is fetched by a numeric page together with a string category key.
     */
    public abstract Flow<ResultWrapper<RankResponse>> fetchRankPage(long page, java.lang.String category);

    public abstract Flow<ResultWrapper<ContentHolder3>> fetchConcepts();
}
