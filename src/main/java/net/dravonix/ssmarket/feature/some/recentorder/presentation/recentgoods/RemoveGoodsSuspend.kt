/*
 * Reacts to each state of a remove request for one goods entry through the shared view model:
 * Loading shows the refresh indicator, and Success or Failure hides it before updating the list or
 * posting a snackbar.
 */
package net.dravonix.ssmarket.feature.some.recentorder.presentation.recentgoods

import app.network.ListConverter
import app.network.ResourceIds2
import app.network.ResultWrapper
import app.network.ApiResponse2
import kotlinx.coroutines.flow.update

class RemoveGoodsSuspend(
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

            // Sets removeYn only on entries with a matching wgIdx; the entry stays in items, so
            // SelectGoodsSuspend can later set removeYn back to false.
            viewModel.goodsFlow.update { state ->
               state.copy(items = state.items.map { item ->
                  if (item.wgIdx == goodsIdx) {
                     item.copy(removeYn = true)
                  } else {
                     item
                  }
               }.let { ListConverter.convert(it) })
            }

            viewModel.emitSnackBar(ResourceIds2.string.loc_cart_41)
         }

         is ResultWrapper.Failure -> {
            viewModel.setRefreshing(false)

            // On failure the snackbar shows the error's meta message, and removeGoodsLocal then
            // runs for the same goods index.
            viewModel.emitSnackBar(result.error.meta.message)

            viewModel.removeGoodsLocal(goodsIdx = goodsIdx)
         }
      }
   }
}
