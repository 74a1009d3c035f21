/*
 * Retrofit call that fetches a GoodsListUiModel, placing wgIdx into the URL path.
 */
package app.network

import retrofit2.http.GET
import retrofit2.http.Path

interface ProductFeatureApi {
  @GET(value = "image-search/v3/image-feature/products/{wgIdx}")
  public abstract suspend fun fetchProductFeature(@Path(value = "wgIdx") wgIdx: Long): GoodsListUiModel
}
