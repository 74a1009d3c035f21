/*
 * Reacts to each state of a delete request for one goods entry through the shared view model:
 * Loading shows the refresh indicator, and Success or Failure hides it before changing the list or
 * posting a snackbar.
 */
package net.dravonix.ssmarket.feature.some.recentorder.presentation.recentgoods

import app.network.ListConverter
import app.network.ResourceIds2
import app.network.ResultWrapper
import app.network.ApiResponse2
import kotlinx.coroutines.flow.update

class DeleteGoodsSuspend(
   private val viewModel: SomeRecentOrderGoodsViewModel,
   private val goodsIdx: Long,
) : suspend (ResultWrapper<ApiResponse2>) -> Unit {

   override suspend fun invoke(result: ResultWrapper<ApiResponse2>) {
      when (result) {
         ResultWrapper.Loading -> {
            viewModel.setRefreshing(true)
         }

         is ResultWrapper.Success -> {
            viewModel.setRefreshing(false)

            // Flags only entries whose wgIdx equals goodsIdx, so a deleted entry keeps its place
            // in items instead of being dropped from the list.
            viewModel.goodsFlow.update { state ->
               state.copy(items = state.items.map { item ->
                  if (item.wgIdx == goodsIdx) {
                     item.copy(deleteYn = true)
                  } else {
                     item
                  }
               }.let { ListConverter.convert(it) })
            }

            viewModel.emitSnackBar(ResourceIds2.string.loc_cart_42)
         }

         is ResultWrapper.Failure -> {
            viewModel.setRefreshing(false)

            // The failure text comes from the error's meta message rather than from a string
            // resource.
            viewModel.emitSnackBar(result.error.meta.message)

            viewModel.removeGoodsLocal(goodsIdx = goodsIdx)
         }
      }
   }
}
