package app.network;

import kotlinx.coroutines.flow.Flow;

/**
 * Remote rank data; each call returns a stream of results wrapped in ResultWrapper, so callers
 * must handle failure cases.
 */
public interface RankDataSource {
    public abstract Flow<ResultWrapper<? extends RankCategoriesResponse>> categories();

    /**
     * The list is fetched by a numeric id together with a string key.
     */
    public abstract Flow<ResultWrapper<? extends RankListResponse>> rankList(long id, java.lang.String key);

    public abstract Flow<ResultWrapper<? extends BannerResponse>> banners(long subCategory, long profile, java.lang.String paficId, java.lang.String pageType);

    public abstract Flow<ResultWrapper<? extends MenuSectionsResponse>> menuSections();
}
