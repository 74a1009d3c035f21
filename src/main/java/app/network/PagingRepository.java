package app.network;

/**
 * Source of paged goods list results, one stream per requested page number.
 */
public interface PagingRepository {
    DataStream<ResultWrapper<? extends GoodsListUiModel>> loadPage(long page);
}
