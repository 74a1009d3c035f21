package app.network;

/**
 * Remote rank data; each call returns a stream of results wrapped in ResultWrapper, so callers
 * must handle failure cases.
 */
public interface RankDataSource {
    public abstract DataStream<ResultWrapper<? extends RankCategoriesResponse>> categories();

    /**
     * The list is fetched by a numeric id together with a string key.
     */
    public abstract DataStream<ResultWrapper<? extends RankListResponse>> rankList(long id, java.lang.String key);

    public abstract DataStream<ResultWrapper<? extends BannerResponse>> banners(long subCategory, long profile, java.lang.String paficId, java.lang.String pageType);

    public abstract DataStream<ResultWrapper<? extends MenuSectionsResponse>> menuSections();
}
