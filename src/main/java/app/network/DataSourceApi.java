package app.network;

/**
 * Data sources return flows of wrapped results, so failures reach callers as values rather than
 * exceptions.
 */
public interface DataSourceApi {
    DataFlow<ResultWrapper<? extends BannerListResponse>> loadBannerList();

    DataFlow<ResultWrapper<? extends BannerListResponse>> loadBanners(long ver, String emp, long poldId);

    DataFlow<ResultWrapper<? extends ListResponse>> loadListData();
}
