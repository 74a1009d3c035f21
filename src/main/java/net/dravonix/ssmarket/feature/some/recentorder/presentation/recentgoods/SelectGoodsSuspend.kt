/*
 * Applies the result of a select request for one goods entry: Loading shows the refresh indicator,
 * Success hides it and clears removeYn on the matching entry, and Failure hides it and shows the
 * error message.
 */
package net.dravonix.ssmarket.feature.some.recentorder.presentation.recentgoods

import app.network.ListConverter
import app.network.ResultWrapper
import app.network.ApiResponse2
import kotlinx.coroutines.flow.update

class SelectGoodsSuspend(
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

            // Clearing removeYn undoes the flag that RemoveGoodsSuspend sets; with goodsIdx 5,
            // only entries whose wgIdx is 5 change, and no snackbar follows success.
            viewModel.goodsFlow.update { state ->
               state.copy(items = state.items.map { item ->
                  if (item.wgIdx == goodsIdx) {
                     item.copy(removeYn = false)
                  } else {
                     item
                  }
               }.let { ListConverter.convert(it) })
            }
         }

         is ResultWrapper.Failure -> {
            viewModel.setRefreshing(false)

            viewModel.emitSnackBar(result.error.meta.message)
         }
      }
   }
}
