/*
 * Applies one ResultWrapper emission from the create flow to the owning view model's state. It can
 * be called like a suspend function because it implements that function type. Loading raises
 * isLoading and refreshing. Success and Failure lower both and post the payload or the error to
 * message.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.frequentlyusedmessage.bottomsheet

import app.network.MessageWrapper
import app.network.ResultWrapper

/**
 * Keeps the view model whose public fields and refreshing state it changes.
 */
class LoadMessageCollector(
    private val view: ChatFrequentlyUsedMessageEditBottomSheetViewModel
) : suspend (ResultWrapper<MessageWrapper>) -> Unit {

    override suspend fun invoke(it: ResultWrapper<MessageWrapper>) {
        when (it) {
            is ResultWrapper.Loading -> {
                view.isLoading = true
                view.setRefreshing(true)
            }

            is ResultWrapper.Success -> {
                val message = it.data
                view.isLoading = false
                view.setRefreshing(false)
                view.message.value = message
            }

            is ResultWrapper.Failure -> {
                // On failure, the error goes into the same message LiveData as a success would.
                val data = it.error
                view.isLoading = false
                view.setRefreshing(false)
                view.message.value = data
            }
        }
    }
}
