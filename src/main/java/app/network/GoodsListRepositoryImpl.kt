/*
 * Supplies the goods list for a wgIdx as a cold Flow of Response values.
 */
package app.network

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

public class GoodsListRepositoryImpl @Inject constructor(internal val api: ProductFeatureApi) : PagingRepository {
   override fun getGoodsList(wgIdx: Long): Flow<Response<out GoodsListUiModel>> {
      // The block runs again on each collection, with this repository and wgIdx passed in.
      return flow(ResponseFetchCoroutine(false, this, wgIdx))
   }
}
