/*
 * Implements StyleDataSource over ComposerApi, wrapping each call in ApiCallFlow so every fetch
 * reaches callers as a Flow of ResultWrapper.
 */
package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class StyleRepository @Inject constructor(private val composerApi: ComposerApi) : StyleDataSource {

    override fun fetchSearch(): Flow<ResultWrapper<ResultGetSearch>> =
        ApiCallFlow { composerApi.getSearch() }

    override fun fetchMenu(): Flow<ResultWrapper<StyleMenu>> =
        ApiCallFlow { composerApi.getMenu() }

    /**
     * Emits only the banners property of the getBanner response, not the whole response.
     */
    override fun fetchBanners(): Flow<ResultWrapper<BannerSection>> =
        ApiCallFlow { composerApi.getBanner(StyleConst.SUBKEY).banners }

    /**
     * Uses the same StyleConst.SUBKEY as fetchBanners.
     */
    override fun fetchRolling(): Flow<ResultWrapper<RollingPage>> =
        ApiCallFlow { composerApi.getRolling(StyleConst.SUBKEY) }

    override fun fetchItems(id: Long): Flow<ResultWrapper<ItemCollection>> =
        ApiCallFlow { composerApi.getItems(id) }

    override fun fetchBrandGroups(): Flow<ResultWrapper<ResultBrandGroups>> =
        ApiCallFlow { composerApi.getBrandGroups() }

}
