/*
 * Applies each goods-loading result to the view model. Loading sets isRefreshing. Success clears
 * it and writes the title, goods id and disabled flag, then applies goods type and stock and
 * finally calls onGoodsLoaded. Failure shows the error state, clears refreshing and stores the
 * error's meta title as a message. The goods id and the error message LiveData come from
 * DomeUploadViewModel.dispatch, while the other values go to the model's own properties. Because
 * the LiveData values are set directly, invoke must run on the main thread.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main

import androidx.lifecycle.MutableLiveData
import app.network.ConfirmDialogContent
import app.network.GoodsRequest
import app.network.ResultWrapper

internal class UiStateHandler(
    private val model: DomeUploadViewModel
) : suspend (ResultWrapper<GoodsRequest>) -> Unit {
    override suspend fun invoke(state: ResultWrapper<GoodsRequest>) {
        when (state) {
            ResultWrapper.Loading -> model.isRefreshing = true

            is ResultWrapper.Success -> {
                val response = state.data
                model.isRefreshing = false
                model.nameLiveData.value = response.meta.title
                // The goods id LiveData is resolved through the view model's dispatcher
                val firstToken = ConfirmDialogContent.token()
                val secondToken = ConfirmDialogContent.token()
                val thirdToken = ConfirmDialogContent.token()
                (DomeUploadViewModel.dispatch(secondToken, ConfirmDialogContent.token(), firstToken,
                    1010674887, -1010674816, arrayOf<Any?>(model), thirdToken) as MutableLiveData<Long>)
                    .value = response.goods.id
                model.isDisabledLiveData.value = response.isDisabled
                model.applyGoodsType(response.goods.goodsType)
                model.applyStock(response.goods.stock)
                // This is called only after every field above is written, so it sees the values
                // from the newly loaded goods.
                model.onGoodsLoaded()
            }

            is ResultWrapper.Failure -> {
                val error = state.error
                // Both Success and Failure reset isRefreshing, so only Loading leaves it true.
                model.showError(true)
                model.isRefreshing = false
                // The error message LiveData is resolved through the view model's dispatcher
                val firstToken = ConfirmDialogContent.token()
                val secondToken = ConfirmDialogContent.token()
                val thirdToken = ConfirmDialogContent.token()
                (DomeUploadViewModel.dispatch(secondToken, ConfirmDialogContent.token(), firstToken,
                    -249211377, 249211427, arrayOf<Any?>(model), thirdToken) as MutableLiveData<String?>)
                    .value = error.meta.title
            }
        }
    }
}
