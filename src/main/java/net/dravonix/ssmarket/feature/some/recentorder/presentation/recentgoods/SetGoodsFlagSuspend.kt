/*
 * Applies the result of a request for one goods entry by clearing its deleteYn flag on success,
 * while Loading and the end states drive the refresh indicator and Failure shows the server
 * message.
 */
package net.dravonix.ssmarket.feature.some.recentorder.presentation.recentgoods

import app.network.ListConverter
import app.network.ResultWrapper
import app.network.ApiResponse2
import kotlinx.coroutines.flow.update

class SetGoodsFlagSuspend(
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

            // Setting deleteYn to false reverses what DeleteGoodsSuspend sets; entries with other
            // wgIdx values pass through unchanged, and success posts no snackbar.
            viewModel.goodsFlow.update { state ->
               state.copy(items = state.items.map { item ->
                  if (item.wgIdx == goodsIdx) {
                     item.copy(deleteYn = false)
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
