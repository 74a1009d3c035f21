package app.network;

import kotlinx.coroutines.flow.Flow;

/**
 * Data sources return flows of wrapped results, so failures reach callers as values rather than
 * exceptions.
 */
public interface DataSourceApi {
    Flow<ResultWrapper<? extends BannerListResponse>> loadBannerList();

    Flow<ResultWrapper<? extends BannerListResponse>> loadBanners(long ver, String emp, long poldId);

    Flow<ResultWrapper<? extends ListResponse>> loadListData();
}
